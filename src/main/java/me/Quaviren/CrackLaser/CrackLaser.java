/*
 * Enables the plug-in: it keeps itself in the static field, sets up particle sending, loads the
 * CrackShot weapon settings, registers the listener for shots and hits, and then draws the queued
 * beams on every tick.
 */
package me.Quaviren.CrackLaser;

import me.Quaviren.CrackLaser.Registry.CrackShotRegistry;
import me.Quaviren.CrackLaser.Versions.ParticleSender;
import me.Quaviren.Laser.LaserQueue.LaserBeamQueueRenderer;

import org.bukkit.plugin.java.JavaPlugin;

public class CrackLaser extends JavaPlugin
{
    /**
     * Set on enable; tests reach the beam queue and the weapon registry through it.
     */
    public static CrackLaser plugin;
    public LaserBeamQueueRenderer laserBeamQueueRenderer = new LaserBeamQueueRenderer();
    public CrackShotRegistry crackShotRegistry = new CrackShotRegistry();

    @Override
    public void onEnable()
    {
        plugin = this;
        ParticleSender.Initialize(this);
        crackShotRegistry.Load(this);
        getServer().getPluginManager().registerEvents(new CrackShotListener(this), this);
        // Every tick, the queued beams are drawn for at most 5 ms.
        getServer().getScheduler().runTaskTimer(this, () -> laserBeamQueueRenderer.render(5), 1, 1);
    }
}
