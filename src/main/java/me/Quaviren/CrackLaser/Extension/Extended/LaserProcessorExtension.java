package me.Quaviren.CrackLaser.Extension.Extended;

import me.Quaviren.CrackLaser.Extension.LaserExtension;
import me.Quaviren.CrackLaser.Object.LaserRenderingProcessor;

/**
 * Engine 11: the processor, a subclass of LaserRenderingProcessor, gets the whole shot.
 */
public class LaserProcessorExtension extends LaserExtension
{
    /**
     * It gets start, end, weapon and shooter as the listener computed them.
     */
    public LaserRenderingProcessor processor;

    public LaserProcessorExtension(LaserRenderingProcessor processor)
    {
        this.processor = processor;
    }
}
