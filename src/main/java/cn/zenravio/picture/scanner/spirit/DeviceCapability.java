package cn.zenravio.picture.scanner.spirit;

/**
 * 设备能力判断：是否为分区存储（Android 11 起）
 */
public class DeviceCapability {

    public static boolean isScopedStorage() {
        return PermissionChecker.isScopedStorage();
    }
}
