package me.Quaviren.CrackLaser.Module;

import me.Quaviren.CrackLaser.ParticleSystem.ParticleEffect;
import me.Quaviren.CrackLaser.Registry.WeaponRegistry;
import me.Quaviren.CrackLaser.Versions.ParticleSender;
import me.Quaviren.Laser.Action.DrawingAction;
import me.Quaviren.Laser.LaserDrawer;
import me.Quaviren.Laser.LaserQueue.LaserBeam;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class DefaultLaserShoot
{
    /**
     * Queues the beam; each point sends the weapon's particle. With hitstop the beam breaks at the
     * first point inside a solid block, and with stopentity at the first point within that
     * distance of an entity other than the shooter; that point is not drawn.
     */
    public static void Draw(Location start, Location end, WeaponRegistry weaponData, Player player)
    {
        // A particle id outside 0 to 3 throws ArrayIndexOutOfBoundsException here, before anything
        // is queued.
        ParticleEffect effect = ParticleEffect.values()[weaponData.particle];
        LaserDrawer.Draw(start, end, weaponData.count, new DrawingAction()
        {
            @Override
            public void ProcessLocation(LaserBeam beam, Location location)
            {
                // && binds tighter than ||, so the entity check runs even when hitstop is off.
                if (weaponData.hitstop && location.getBlock().getType().isSolid() || nearEntity(location))
                {
                    setBreak(true);
                }
                else if (weaponData.particleengine == 2)
                {
                    // Engine 2 sends the weapon's own offsets, speed and count for any particle
                    // id, ahead of the note and colour cases.
                    WeaponRegistry.RowData row = weaponData.engine2;
                    ParticleSender.SendNormal(location, effect, row.Xoffset, row.Yoffset, row.Zoffset, row.speed, row.RowCount);
                }
                else if (weaponData.particle == 1)
                {
                    // The note colour travels in offset X, as a fraction of the 24 note colours.
                    ParticleSender.SendNormal(location, ParticleEffect.NOTE, weaponData.notecolor / 24F, 0, 0, 1, 0);
                }
                else
                {
                    ParticleSender.SendColored(location, effect, weaponData.rgbcolor);
                }
            }

            private boolean nearEntity(Location location)
            {
                float distance = weaponData.stopentitydistance;
                // -1 turns entity stopping off. Any other value, zero included, is used as a
                // radius.
                if (distance != -1)
                {
                    // The search box reaches distance on each side. The check below cuts it to a
                    // sphere and skips the shooter.
                    for (Entity entity : location.getWorld().getNearbyEntities(location, distance, distance, distance))
                    {
                        if (!entity.equals(player) && entity.getLocation().distance(location) <= distance)
                        {
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }
}
