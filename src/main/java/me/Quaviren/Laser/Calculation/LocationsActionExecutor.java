package me.Quaviren.Laser.Calculation;

import me.Quaviren.Laser.Action.DrawingAction;

import org.bukkit.Location;

/**
 * A static interface method is called on the interface name and is not inherited by implementers.
 */
public interface LocationsActionExecutor {

    static void execute(Location from, Location to, int count, boolean ppb_mode, DrawingAction action) {
    }
}
