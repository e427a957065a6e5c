/*
 * Checks the drawing core. Queued beams are drawn by the per-tick renderer, taking turns point by
 * point until each is done or broken. The executor runs an action over the points at once and
 * stops when the action breaks.
 */
package me.Quaviren.Laser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import me.Quaviren.CrackLaser.CrackLaser;
import me.Quaviren.CrackLaser.ServerTestBase;
import me.Quaviren.Laser.Action.DrawingAction;
import me.Quaviren.Laser.Calculation.LocationsActionExecutor;
import me.Quaviren.Laser.LaserQueue.LaserBeam;

import org.bukkit.Location;
import org.junit.Test;

public class LaserDrawerTest extends ServerTestBase
{
    private final StringBuilder drawn = new StringBuilder();
    private Location last;

    /**
     * The action records its name for each point and breaks on point breakAt. A breakAt of 0 never
     * matches, because the count starts at 1.
     */
    private DrawingAction action(String name, int breakAt)
    {
        return new DrawingAction()
        {
            int points;

            @Override
            public void ProcessLocation(LaserBeam beam, Location location)
            {
                drawn.append(name);
                last = location;
                // ++points counts this point first, so breakAt 2 breaks on the second point.
                setBreak(++points == breakAt);
            }
        };
    }

    @Test
    public void queuedBeamsAreDrawnInTurnUntilDoneOrBroken() throws Exception
    {
        enable(null);
        Location from = new Location(server.world, 0, 64, 0, -90, 0);
        LaserDrawer.Draw(from, 3, 1, action("a", 0));
        LaserDrawer.Draw(from, new Location(server.world, 0, 70, 0), 1, action("b", 2));

        server.tick();

        // The two beams alternate, a then b, and b stops after its second point while a goes on.
        assertTrue(drawn.toString().startsWith("abab"));
        // b breaks on its second point, so it appears exactly twice.
        assertEquals("bb", drawn.toString().replace("a", ""));
        assertTrue(CrackLaser.plugin.laserBeamQueueRenderer.getLaserBeamList().isEmpty());
    }

    @Test
    public void executorRunsTheActionAtOnceUntilItBreaks()
    {
        Location from = new Location(server.world, 0, 64, 0);
        LocationsActionExecutor.execute(from, new Location(server.world, 3, 64, 0), 2, true, action("a", 0));
        LocationsActionExecutor.execute(from, new Location(server.world, 30, 64, 0), 4, false, action("b", 2));
        LocationsActionExecutor.execute(from, new Location(server.world, 3, 64, 0), 1, false, action("c", 0));

        // a draws six points with 2 over 3 blocks, b stops at its second point, and c with 1 draws
        // a single point.
        assertEquals("aaaaaabbc", drawn.toString());
        // last is c's only point, which lies at the start, x 0.
        assertEquals(0, last.getX(), 0);
    }
}
