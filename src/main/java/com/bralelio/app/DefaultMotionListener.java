/*
 * Passes each motion buffer, as is, to the service's sendMotionData.
 */
package com.bralelio.app;

public class DefaultMotionListener implements MotionListener {
    private final KiwiService service;

    public DefaultMotionListener(KiwiService service) { this.service = service; }

    @Override
    public void onMotionData(byte[] buffer) { service.sendMotionData(buffer); }
}
