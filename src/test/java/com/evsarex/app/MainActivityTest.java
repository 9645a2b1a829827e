/*
 * Robolectric tests for MainActivity, which builds the activity once per test and checks the
 * WebView that serves as its content view. They cover the starting page and chrome, finishing when
 * relaunched to the front, and how the back key moves through WebView history.
 */
package com.evsarex.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final WebView webview = (WebView) shadowOf(activity).getContentView();

    @Test
    public void startShowsPortalFullScreen() {
        assertEquals("https://portal.example/", webview.getUrl());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertNotNull(shadowOf(webview).getWebViewClient());
        // Only create() runs here, so the activity is expected to finish itself during onCreate
        // when this flag is set.
        Intent front = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        assertTrue(Robolectric.buildActivity(MainActivity.class, front).create().get().isFinishing());
    }

    @Test
    public void backStepsThroughHistory() {
        // With no history yet, the back key is expected not to be consumed.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        shadowOf(webview).pushEntryToHistory("https://portal.example/a");
        shadowOf(webview).pushEntryToHistory("https://portal.example/b");
        // After pushing a then b, back moves to a and reports the key as handled.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertEquals("https://portal.example/a", webview.getUrl());
    }
}
