package app.base.common;

public interface Checkable {
    /**
     * Reports the current selection state of the implementing object.
     */
    boolean isChecked();
}
