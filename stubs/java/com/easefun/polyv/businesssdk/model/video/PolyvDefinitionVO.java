/* Stand-in for Polyv's PolyvDefinitionVO (com.easefun.polyv.businesssdk.model.video): one video definition (quality) by name. */
package com.easefun.polyv.businesssdk.model.video;

public class PolyvDefinitionVO {

    private String definition;

    public String getDefinition() {
        return definition;
    }
}
