// Stand-in for the io.ui.util status bar helper (a small helper library, not served): a light
// status bar gets dark icons, a dark one light icons.
package io.ui.util;

import android.view.View;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void applyLightStatus(View view) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void applyDarkStatus(View view) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
