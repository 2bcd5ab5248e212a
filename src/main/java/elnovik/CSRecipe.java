/*
 * Pairs a recipe object with the name of the script linked to it.
 */
package elnovik;

import unnamed.ev;

public class CSRecipe {
    public ev recipe;
    public String script;

    public CSRecipe(ev recipe, String script) {
        this.recipe = recipe;
        this.script = script;
    }
}
