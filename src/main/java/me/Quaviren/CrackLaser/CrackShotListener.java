/*
 * Turns CrackShot shoot and damage events into laser beams. Each event becomes a trigger source,
 * the weapon's settings are looked up by its title, and one shared processor draws from the
 * computed start to the computed end. A weapon with no settings draws nothing, and so does one
 * whose trigger flags refuse that kind of event.
 */
package me.Quaviren.CrackLaser;

import com.shampaggon.crackshot.events.WeaponDamageEntityEvent;
import com.shampaggon.crackshot.events.WeaponShootEvent;

import me.Quaviren.CrackLaser.Object.LaserRenderingProcessor;
import me.Quaviren.CrackLaser.Object.LaserTriggerSource;
import me.Quaviren.CrackLaser.Object.LaserTriggerSource.TriggerType;
import me.Quaviren.CrackLaser.Registry.WeaponRegistry;
import me.Quaviren.Laser.LocationCorrector;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class CrackShotListener implements Listener
{
    private final CrackLaser plugin;
    /**
     * One processor serves every event this listener receives.
     */
    private final LaserRenderingProcessor processor = new LaserRenderingProcessor();

    public CrackShotListener(CrackLaser plugin)
    {
        this.plugin = plugin;
    }

    @EventHandler
    public void onShoot(WeaponShootEvent event)
    {
        fire(event.getPlayer(), event.getWeaponTitle(), new LaserTriggerSource(TriggerType.SHOOT));
    }

    @EventHandler
    public void onDamage(WeaponDamageEntityEvent event)
    {
        fire(event.getPlayer(), event.getWeaponTitle(), new LaserTriggerSource(TriggerType.DAMAGE, event.getVictim()));
    }

    /**
     * The beam starts at hand or head height, start_pos blocks along the view and start_y up. It
     * ends at the source's entity when there is one, else distance blocks along the view.
     */
    private void fire(Player player, String weaponTitle, LaserTriggerSource source)
    {
        WeaponRegistry weaponData = plugin.crackShotRegistry.get(weaponTitle);
        // Which flag is checked depends on the event: shoot for shots and damage for hits. For
        // example, trigger 0-1 refuses a shot but draws on a hit.
        if (weaponData == null || !(source.type == TriggerType.SHOOT ? weaponData.trigger.shoot : weaponData.trigger.damage))
        {
            return;
        }

        Location start = weaponData.fromhand ? LocationCorrector.getHand(player.getLocation(), player) : LocationCorrector.getHead(player.getLocation(), player);
        // add changes start in place, so the end computed below is measured from the shifted
        // start. The upward shift leaves the direction alone, because direction comes only from
        // yaw and pitch.
        start.add(start.getDirection().multiply(weaponData.start_pos)).add(0, weaponData.start_y, 0);
        // On a hit, the beam ends at the victim's location instead of at the weapon's distance.
        Location end = source.entity != null ? source.entity.getLocation() : start.clone().add(start.getDirection().multiply(weaponData.distance));
        processor.execute(plugin, start, end, weaponData, player);
    }
}
