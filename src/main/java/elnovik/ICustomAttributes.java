/*
 * Implemented by every attribute record, so a caller holding one can ask which kind it is.
 */
package elnovik;

public interface ICustomAttributes {
	Class getAttributeClass();
}
