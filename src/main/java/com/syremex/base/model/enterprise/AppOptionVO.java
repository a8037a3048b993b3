/*
 * Holds one selectable option as an int checked flag and its text. getOptionContent turns a null
 * text into an empty string, so callers can show it without a null check.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

public class AppOptionVO implements Serializable {
    private int checked;
    private String optionContent;

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
    }

    public int getChecked() {
        return checked;
    }

    public String getOptionContent() {
        return optionContent == null ? "" : optionContent;
    }
}
