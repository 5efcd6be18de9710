/*
 * Abstract Glide module base that declares no members of its own.
 */
package app.glide;

import com.bumptech.glide.e_2;

public abstract class BaseGlideModule extends e_2 {
}
