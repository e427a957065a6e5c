/*
 * One beam is drawn a point at a time, with each render call handling the next point.
 */
package me.Quaviren.Laser.LaserQueue;

import me.Quaviren.Laser.Action.DrawingAction;
import me.Quaviren.Laser.Calculation.LaserCalc;

import org.bukkit.Location;

public class LaserBeam {

    private final Location start;
    private final Location end;
    private final int totalCount;
    private final DrawingAction action;
    /**
     * Starting at -1 makes the first render process point 0.
     */
    private int progress = -1;

    public LaserBeam(Location start, Location end, double count, DrawingAction action) {
        this.start = start;
        this.end = end;
        // The count is points per block. A 10-block beam with count 2 has 20 points, numbered 0 to
        // 19.
        this.totalCount = (int) (start.distance(end) * count);
        this.action = action;
    }

    public boolean isDone() {
        // A beam under 1/count blocks long has totalCount 0. It is done from the start, since -1
        // >= -1.
        return progress >= totalCount - 1;
    }

    public void render() {
        if (isDone()) return;
        progress++;
        Location loc = LaserCalc.getPos(start, end, progress, totalCount);
        action.ProcessLocation(this, loc);
        // Setting progress to the total makes isDone true, so later renders skip this beam.
        if(action.isBreak()) this.progress = this.totalCount;
    }

}
