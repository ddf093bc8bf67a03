/*
 * Callback contract for ad errors, clicks, shows and a validity check.
 */
package unnamed;

public interface AdCallback {

    void onError(String error);

    boolean isValid();

    void onClick();

    void onShow();
}
