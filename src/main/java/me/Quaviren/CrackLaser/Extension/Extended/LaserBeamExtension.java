package me.Quaviren.CrackLaser.Extension.Extended;

import me.Quaviren.CrackLaser.Extension.LaserExtension;
import me.Quaviren.Laser.Action.DrawingAction;

/**
 * Engine 10: the action gets each point of the beam.
 */
public class LaserBeamExtension extends LaserExtension
{
    /**
     * Calling setBreak(true) in the action ends the beam at that point.
     */
    public DrawingAction action;

    public LaserBeamExtension(DrawingAction action)
    {
        this.action = action;
    }
}
