// Stands in for Forge's texture file provider.
package forge;

public interface ITextureProvider {
    String getTextureFile();
}
