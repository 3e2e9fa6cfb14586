package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

/**
 * The update config ConfigStore2 loads (DispatchTask kind 4 parses it from JSON, in field order):
 * whether the prompt is on and forced, whether its url is URL-encoded (on unless the JSON says
 * otherwise) and its texts Base64, the versions it applies to (versionCodes: one code, a list, or
 * a bound; minVersionCode when no list is given), the dialog type (Update, NewApp or Web) and what
 * the upgrade button opens (the package's store page or market url, or url), and the per-language
 * texts (items, ItemRecord).
 */
public final class ConfigData {
    public Boolean enabled = Boolean.FALSE;
    public Boolean forced = Boolean.FALSE;
    /**
     * On by default, so the url is read as URL-encoded unless the JSON turns this off.
     */
    public Boolean urlEncoded = Boolean.TRUE;
    /**
     * -1 until set. It is only used when versionCodes gives no list.
     */
    public Integer minVersionCode = -1;
    public Boolean base64Encoded = Boolean.FALSE;
    public String dialogType = "";
    public int latestVersionCode;
    public String versionCodes = "";
    public String packageName = "";
    public String marketUrl = "";
    public String url = "";
    public String title = "";
    public String description = "";
    public ArrayList items = new ArrayList();
}
