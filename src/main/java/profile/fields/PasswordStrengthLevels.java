/*
 * Holds a fixed two-element list of strength-level names, both spellings of the ultra-weak level.
 */
package profile.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PasswordStrengthLevels {
    public static final List passwordStrengthLevels = CollectionsKt.listOf("ULTRAWEAK", "ULTRA_WEAK");
}
