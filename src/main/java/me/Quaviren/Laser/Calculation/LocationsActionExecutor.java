package me.Quaviren.Laser.Calculation;

import me.Quaviren.Laser.Action.DrawingAction;

import org.bukkit.Location;

/**
 * A static interface method is called on the interface name and is not inherited by implementers.
 */
public interface LocationsActionExecutor {

    /**
     * Runs the action at once on count points a block (ppb_mode) or count points in all, from the
     * start to the end, until it breaks. No beam is queued, so the action gets none.
     */
    static void execute(Location from, Location to, int count, boolean ppb_mode, DrawingAction action) {
        int total = ppb_mode ? (int) (from.distance(to) * count) : count;
        for (int progress = 0; progress < total; progress++) {
            action.ProcessLocation(null, LaserCalc.getPos(from, to, progress, total));
            if (action.isBreak()) return;
        }
    }
}
