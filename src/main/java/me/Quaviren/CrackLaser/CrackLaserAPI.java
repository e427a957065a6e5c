package me.Quaviren.CrackLaser;

import me.Quaviren.CrackLaser.Extension.ExtensionManager;

/**
 * For other plug-ins: beam extensions serve particle engine 10, processor extensions engine 11.
 */
public class CrackLaserAPI
{
    /**
     * The managers are static, so registrations outlive any plug-in instance and may come before
     * onEnable, as the tests do.
     */
    private static final ExtensionManager beamManager = new ExtensionManager();
    private static final ExtensionManager processorManager = new ExtensionManager();

    public static ExtensionManager getBeamManager()
    {
        return beamManager;
    }

    public static ExtensionManager getProcessorManager()
    {
        return processorManager;
    }
}
