// Stands in for the game's player food level and saturation.
package unnamed;

public class FoodStats {
    private int level = 20;
    private float saturation = 5.0F;

    public void a(int add, float addSaturation) {
        level = Math.min(level + add, 20);
        saturation = Math.min(saturation + addSaturation, level);
    }

    public void a(abi food) { a(food.o(), food.o() * food.p() * 2.0F); }
    public int a() { return level; }
    public float c() { return saturation; }
}
