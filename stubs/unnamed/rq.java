// Stands in for the game's damage source.
package unnamed;

public class rq {
    public static final rq c = new rq("onFire");
    public final String name;

    public rq(String name) { this.name = name; }
}
