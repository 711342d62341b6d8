package shared.lib.permission.callback;

/**
 * Stand-in for the maker's permission callback (shared module), which is not in this source: what
 * runs once the permission is granted.
 */
public interface ResultLogic {
    void onSuccess();
}
