/*
 * Runs Webscreen under Robolectric and checks two steps: it first loads the URL from its intent
 * extra, and when the page finishes it loads a javascript: URL that fills a form field with
 * MainActivity.sharedValue and submits the form.
 */
package com.alsaro.highcourt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebscreenTest{

	@Test
	public void typesUserIntoFormAndSubmits(){
		String url = "http://localhost/form";
		// At runtime this is O'B\x, so both escaping cases are exercised.
		MainActivity.sharedValue = "O'B\\x";
		Webscreen activity = Robolectric.buildActivity(Webscreen.class, new Intent().putExtra(Webscreen.URL, url)).setup().get();
		WebView webview = (WebView) shadowOf(activity).getContentView();
		assertEquals(url, shadowOf(webview).getLastLoadedUrl());
		// Calls the page-finished callback by hand, since the injection happens there.
		shadowOf(webview).getWebViewClient().onPageFinished(webview, url);
		// Quote becomes \' and backslash becomes \\, so O'B\x appears as O\'B\\x inside the
		// single-quoted script string.
		assertEquals("javascript: {document.getElementById('advpet').value='O\\'B\\\\x';FORM1.submit();}", shadowOf(webview).getLastLoadedUrl());
	}

}
