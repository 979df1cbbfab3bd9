/*
 * Receives each motion reading as one packed byte array.
 */
package com.bralelio.app;

public interface MotionListener {
    void onMotionData(byte[] buffer);
}
