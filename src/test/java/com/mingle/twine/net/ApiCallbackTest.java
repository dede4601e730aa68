package com.mingle.twine.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.mingle.twine.TwineApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

    private final TwineApplication application = (TwineApplication) RuntimeEnvironment.getApplication();

    private Call<Void> call() {
        return application.getRetrofitHelper().getApi().updatePushToken(7, new HashMap<String, Object>());
    }

    private String lastError() {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("ApiCallback");
        assertTrue(!items.isEmpty());
        ShadowLog.LogItem item = items.get(items.size() - 1);
        assertEquals(Log.ERROR, item.type);
        return item.msg;
    }

    @Test
    public void anErrorAnswerIsLoggedWithTheServersMessage() {
        ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), "{\"message\":\"User is banned\"}");

        new ApiCallback<Void>().onResponse(call(), Response.<Void>error(403, body));

        assertTrue(lastError(), lastError().endsWith("/conf/users/7/update_push_token answered 403: User is banned"));
    }

    @Test
    public void anErrorPageWithoutMessageIsLoggedWithItsCodeOnly() {
        ResponseBody body = ResponseBody.create(MediaType.parse("text/html"), "<html>Bad gateway</html>");

        new ApiCallback<Void>().onResponse(call(), Response.<Void>error(502, body));

        assertTrue(lastError(), lastError().endsWith("answered 502"));
    }

    @Test
    public void aRequestWithoutAnswerIsLoggedWithItsCause() {
        new ApiCallback<Void>().onFailure(call(), new IOException("unreachable"));

        assertTrue(lastError(), lastError().endsWith("update_push_token failed"));
    }
}
