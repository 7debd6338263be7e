package com.cyraren.comicmanhua.mvvm.model.bean;

/** An ad: its image, a drawable of the app's named by its id. */
public class AD {
    /**
     * Null when unset; unboxing it to an int would throw.
     */
    private Integer icon;

    public Integer getIcon() {
        return icon;
    }
}
