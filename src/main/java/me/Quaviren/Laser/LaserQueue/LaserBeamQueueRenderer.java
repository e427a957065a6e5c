/*
 * Beams are rendered round-robin, one point each per step, until a time budget runs out. The index
 * persists across render calls. When it passes the end, finished beams are removed and the pass
 * restarts at the first beam.
 */
package me.Quaviren.Laser.LaserQueue;

import java.util.ArrayList;
import java.util.List;

public class LaserBeamQueueRenderer {

    List<LaserBeam> laserbeamList = new ArrayList<>();
    private int index = 0;

    public List<LaserBeam> getLaserBeamList() {
        return laserbeamList;
    }

    public boolean isDone() {
        return index >= laserbeamList.size();
    }

    public void clearFinished() {
        List<LaserBeam> removelist = new ArrayList<>();
        for (LaserBeam beam : laserbeamList) {
            if (beam.isDone()) {
                removelist.add(beam);
            }
        }
        laserbeamList.removeAll(removelist);
        // The index is reset because removal shifts positions.
        index = 0;
    }

    /**
     * With limit_ms 0 the loop never runs. A beam that is already done still uses one step of the
     * pass.
     */
    public void render(long limit_ms) {
        if(laserbeamList.size() == 0) return;
        long ms = System.currentTimeMillis();
        while (System.currentTimeMillis() - ms < limit_ms) {
            laserbeamList.get(index).render();
            index++;
            if (isDone()) {
                clearFinished();
                if(laserbeamList.size() == 0) return;
            }
        }

    }

    public void add(LaserBeam laserBeam) {
        this.laserbeamList.add(laserBeam);
    }

}
