/*
 * Fetches a URL with an HTTP GET and returns the response body as one string, or null if opening
 * or reading fails. download opens the connection and hands the buffered stream to readStream.
 */
package com.mingle.global.utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {
	
	public static String download(String url) {
		String result = null;
		try {
			URL urlToOpen = new URL(url);
			HttpURLConnection urlConnection = (HttpURLConnection) urlToOpen.openConnection();
			urlConnection.setRequestMethod("GET");
			// getInputStream throws an IOException for HTTP error responses, so those also end in
			// a null result.
			InputStream in = new BufferedInputStream(urlConnection.getInputStream());
			result = readStream(in);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return result;
	}
	
	public static String readStream(InputStream is) {
		BufferedReader bufferReader = null;
		StringBuilder builder = new StringBuilder();
		try {
			bufferReader = new BufferedReader(new InputStreamReader(is));
			String tmp;
			// readLine strips line terminators, so lines are joined with no separator, and "a\nb"
			// becomes "ab". Decoding uses the platform default charset.
			while ((tmp = bufferReader.readLine()) != null) {
				builder.append(tmp);
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			// Closing the reader also closes the wrapped input stream.
			if (bufferReader != null) {
				try {
					bufferReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return builder.toString();
	}
}
