/*
 * Routes one laser shot to a renderer chosen by the weapon's particleengine value. A value of 10
 * draws through a registered beam extension with LaserDrawer. A value of 11 hands the whole call
 * to a registered processor extension. Any other value uses DefaultLaserShoot. In both extension
 * managers the weapon's particle number is the lookup key, and if that key is not registered
 * nothing is drawn.
 */
package me.Quaviren.CrackLaser.Object;

import me.Quaviren.CrackLaser.CrackLaser;
import me.Quaviren.CrackLaser.CrackLaserAPI;
import me.Quaviren.CrackLaser.Extension.Extended.LaserBeamExtension;
import me.Quaviren.CrackLaser.Extension.Extended.LaserProcessorExtension;
import me.Quaviren.CrackLaser.Module.DefaultLaserShoot;
import me.Quaviren.CrackLaser.Registry.WeaponRegistry;
import me.Quaviren.Laser.LaserDrawer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class LaserRenderingProcessor
{
    public LaserRenderingProcessor()
    {
    }

    public void execute(CrackLaser plugin, Location start, Location end, WeaponRegistry weaponData, Player player)
    {
        if (weaponData.particleengine == 10)
        {
            if (CrackLaserAPI.getBeamManager().contain(weaponData.particle))
            {
                LaserBeamExtension extension = (LaserBeamExtension) CrackLaserAPI.getBeamManager().getLaserExtension(weaponData.particle);
                LaserDrawer.Draw(start, end, weaponData.count, extension.action);
            }
        }
        else if (weaponData.particleengine == 11)
        {
            if (CrackLaserAPI.getProcessorManager().contain(weaponData.particle))
            {
                LaserProcessorExtension extension = (LaserProcessorExtension) CrackLaserAPI.getProcessorManager().getLaserExtension(weaponData.particle);
                // The processor gets the same arguments as this method, so it takes over the
                // drawing entirely.
                extension.processor.execute(plugin, start, end, weaponData, player);
            }
        }
        else
        {
            // Also reached with the engine value 1 that WeaponRegistry sets when a weapon's config
            // has no particle key.
            DefaultLaserShoot.Draw(start, end, weaponData, player);
        }
    }
}
