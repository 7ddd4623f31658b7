package cn.zenravio.picture.scanner.spirit;

/**
 * One permission as the hint popups and the permission settings list show it: the permission
 * key, its name, why the app asks for it, an icon, and whether it is granted.
 */
public class PermissionItem {

    private String key;
    private String name;
    private String description;
    private int icon;
    private boolean enabled;

    public PermissionItem() {
    }

    public PermissionItem(String key, String name, String description, int icon) {
        this.key = key;
        this.name = name;
        this.description = description;
        this.icon = icon;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
