/*
 * Empty interface with no methods, usable only as a type.
 */
package encrypt;

public interface Encryptor {
}
