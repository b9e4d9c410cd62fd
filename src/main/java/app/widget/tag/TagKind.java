/*
 * Enum with one constant, TAG_SIGN, and no other members.
 */
package app.widget.tag;

public enum TagKind {
    TAG_SIGN
}
