/*
 * ProcessLocation is called once per beam point and does nothing here. setBreak(true) stops the
 * beam early.
 */
package me.Quaviren.Laser.Action;

import me.Quaviren.Laser.LaserQueue.LaserBeam;

import org.bukkit.Location;

public class DrawingAction {

    boolean _isbreak;

    public boolean isBreak() {
        return _isbreak;
    }

    public void setBreak(boolean value) {
        _isbreak = value;
    }

    public void ProcessLocation(LaserBeam beam, Location location) {

    }
}
