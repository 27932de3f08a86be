/*
 * Opens a page in a full-screen WebView. When the first page finishes loading, it runs JavaScript
 * that fills a form field with the value from MainActivity.sharedValue and submits the form.
 */
package com.alsaro.highcourt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Webscreen extends Activity{

	public static final String URL="";
	private static final String TAG = "Class Webscreen";

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webscreen);
		Intent intent = getIntent();
		String turl = intent.getStringExtra(URL);
		Log.i(TAG,"Recipe url = " + turl);

		// Read once here, so this captured value is what the page handler injects later.
		final String user = MainActivity.sharedValue; 
		
		WebView webview = new WebView(this);
		// The WebView replaces the inflated layout as the whole content view.
		setContentView(webview);
		webview.loadUrl(turl);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webview.requestFocus(View.FOCUS_DOWN);
		
		
		webview.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url){
				
				// Escape the value so it stays inside the single-quoted JavaScript string
				final String safeUser = String.valueOf(user).replace("\\", "\\\\").replace("'", "\\'");
				final String code = "javascript: {document.getElementById('advpet').value='" + safeUser + "';"+"FORM1.submit();}";
				view.loadUrl(code);
				// Swapping in a plain client disables this handler after the first page, so the
				// page loaded by the submit is not filled and submitted again.
				view.setWebViewClient(new WebViewClient());
			}
				});
	}

}
