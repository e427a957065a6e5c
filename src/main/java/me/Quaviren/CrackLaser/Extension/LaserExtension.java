package me.Quaviren.CrackLaser.Extension;

/**
 * The base of the extensions that ExtensionManager holds.
 */
public abstract class LaserExtension
{
}
