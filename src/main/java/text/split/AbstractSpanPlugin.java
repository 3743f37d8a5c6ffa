/*
 * Declares an abstract type that adds no members to its superclass.
 */
package text.split;

public abstract class AbstractSpanPlugin extends i9.a_2 {
}
