/*
 * Sends particles through one static module that Initialize sets, so Initialize must run before
 * any send. Colored sends become normal sends: the colour's components fill the offset slots.
 * getNearbyPlayer picks the online players in the same world, by world name, within a radius.
 */
package me.Quaviren.CrackLaser.Versions;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import me.Quaviren.CrackLaser.ParticleSystem.NMSRParticleSender;
import me.Quaviren.CrackLaser.ParticleSystem.ParticleEffect;
import me.Quaviren.CrackLaser.Registry.WeaponRegistry;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class ParticleSender {

    /**
     * The world-name check comes first, so distance is only measured between locations in the same
     * world. The radius is inclusive. The list is empty when no player matches.
     */
    public static List<Player> getNearbyPlayer(Location loc, double radius) {
        List<Player> ret = new ArrayList<Player>();
        for (Player player : Bukkit.getServer().getOnlinePlayers()) {
            if(!loc.getWorld().getName().equals(player.getLocation().getWorld().getName())) continue;
            if(player.getLocation().distance(loc) <= radius) {
                ret.add(player);
            }
        }
        return ret;
    }

    public static ParticleSenderModule module;

    /**
     * Replaces any earlier module. The static Send methods use whichever module is current.
     */
    public static void Initialize(Plugin plugin) {
        module = new NMSRParticleSenderModule();
    }

    public static void SendColored(Location loc, ParticleEffect particle, WeaponRegistry.RGBColor color) {
        module.SendColored(loc, particle, color);
    }

    public static void SendNormal(Location loc, ParticleEffect particle, float x, float y, float z, float speed, int count) {
        module.SendNormal(loc,particle,x,y,z,speed,count);
    }

    public static class NMSRParticleSenderModule implements ParticleSenderModule{

        @Override
        public void SendColored(Location loc, ParticleEffect particle, WeaponRegistry.RGBColor color) {
            // Speed 1 and count 0 go with the colour components. The call goes back through the
            // static SendNormal, so it reaches the current module.
            ParticleSender.SendNormal(loc, particle, color.getX(), color.getY(), color.getZ(), 1F, 0);
        }

        @Override
        public void SendNormal(Location loc, ParticleEffect particle, float x, float y, float z, float speed, int count) {
            try {
                // Every online player of the particle's world receives it, whatever their
                // distance. Any reflection failure is printed and that particle is dropped.
                NMSRParticleSender.sendParticles(getNearbyPlayer(loc, Double.MAX_VALUE), particle.name(), (float) loc.getX(), (float) loc.getY(), (float) loc.getZ(), x, y, z, speed, count);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The calls that a module behind the static senders must provide.
     */
    public interface  ParticleSenderModule{
        void SendColored(Location loc, ParticleEffect particle, WeaponRegistry.RGBColor color);


        void SendNormal(Location loc, ParticleEffect particle, float x, float y, float z, float speed, int count);

    }
}
