/*
 * Renders an ImageRequestModel: invoke casts the composer and hands source, the stored long and
 * ComposerUtils.updateFlags(1) to com.bumptech.glide.d_2.c, ignoring the changed argument.
 */
package app.casino.ui2;

import app.casino.ui6.ImageRequestModel;

import composition.Composer2;
import composition.ComposerUtils;

import kotlin.jvm.functions.Function2;

import runtime.VoidResult;

public final class ImageLoadAction implements Function2 {
   public final long value;

   public final ImageRequestModel source;

   /**
    * The trailing int is not kept.
    */
   public ImageLoadAction(ImageRequestModel source, long value, int unused) {
      this.source = source;
      this.value = value;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      com.bumptech.glide.d_2.c(this.source, this.value, (Composer2)composer, ComposerUtils.updateFlags(1));
      return VoidResult.INSTANCE;
   }
}
