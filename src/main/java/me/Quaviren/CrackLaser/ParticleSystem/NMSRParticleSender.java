/*
 * Sends particle packets to players by reflection against the server's versioned internal classes.
 * The version tag is read from the running server's package name. It is used to look up
 * PacketPlayOutWorldParticles, EnumParticle, PlayerConnection and Packet. Each call builds one
 * packet and sends it through each player's connection, and every reflective failure is thrown to
 * the caller.
 */
package me.Quaviren.CrackLaser.ParticleSystem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class NMSRParticleSender
{
    public static String getServerVersion() {
        String packageName = Bukkit.getServer().getClass().getPackage().getName();
        // The last package segment is the version tag in the server's package name.
        return packageName.substring(packageName.lastIndexOf('.') + 1);
    }

    private static Class<?> getClassNMS(String name) throws ClassNotFoundException {
        String version = getServerVersion();
        // Builds the full class name from the version tag, e.g. name PacketPlayOutWorldParticles
        // becomes net.minecraft.server.<tag>.PacketPlayOutWorldParticles.
        return Class.forName("net.minecraft.server." + version + "." + name);
    }

    private static Object getConnection(Player player) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        // getHandle on the Bukkit player returns the server-side player object, whose public
        // playerConnection field is that player's network connection.
        Object handle = player.getClass().getMethod("getHandle").invoke(player);
        return handle.getClass().getField("playerConnection").get(handle);
    }

    public static void sendParticles(Player player, String particle, float x, float y, float z, float offsetX, float offsetY, float offsetZ, float speed, int count) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        // Arrays.asList wraps the single player so that the list overload does all the work.
        sendParticles(Arrays.asList(player), particle, x, y, z, offsetX, offsetY, offsetZ, speed, count);
    }

    public static void sendParticles(List<Player> players, String particle, float x, float y, float z, float offsetX, float offsetY, float offsetZ, float speed, int count) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Class packetClass = getClassNMS("PacketPlayOutWorldParticles");
        Class particleEnumClass = getClassNMS("EnumParticle");
        // The particle string must match an EnumParticle constant name exactly, or Enum.valueOf
        // throws IllegalArgumentException. The true flag and the empty int array fill the
        // constructor's remaining arguments.
        Object packet = packetClass.getConstructor(particleEnumClass, Boolean.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Integer.TYPE, int[].class).newInstance(Enum.valueOf(particleEnumClass, particle), true, x, y, z, offsetX, offsetY, offsetZ, speed, count, new int[0]);
        Method sendPacket = getClassNMS("PlayerConnection").getMethod("sendPacket", getClassNMS("Packet"));

        // The same packet instance goes to every player. An empty list sends nothing, though the
        // classes are still looked up first.
        for (Player player : players) {
            sendPacket.invoke(getConnection(player), packet);
        }

    }
}
