/*
 * Activity with no code of its own; the notification's second action opens it.
 */
package com.bralelio.app;

public class LoadingActivity extends android.app.Activity {}
