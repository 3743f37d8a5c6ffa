/*
 * An abstract CharSequence with no members of its own, so subclasses must supply length, charAt
 * and subSequence.
 */
package reflect;

public abstract class AbstractCharSequence implements CharSequence
{
}
