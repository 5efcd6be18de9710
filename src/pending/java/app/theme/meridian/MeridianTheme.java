/*
 * Picks a light or dark palette inside a Compose restart group and publishes it to the wrapped
 * content through the LocalMeridianColors composition local. The dark choice comes from the
 * caller's flag only when the defaults are skipped; otherwise it comes from the device
 * configuration's night-mode bits. Each branch builds a new MeridianV4Colors from the same list of
 * ARGB constants, differing in two entries. When the group ends, a restart block is installed that
 * carries the resolved flag, the content and the change mask.
 */
package app.theme.meridian;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import composable.ComposableLambda2;
import composable.ComposableLambda3;

import app.coroutines.JackpotCardLambdaFactory;

import actions.EmptyClickAction;

import graphics.ColorConverter;
import graphics.ColorStop;

import runtime.Composer2;
import runtime.CompositionLocal2;
import runtime.RecomposeScope;
import runtime.ComposerUtils;

/**
 * Abstract holder for the composition local and the theme function; nothing here creates an
 * instance of it.
 */
public abstract class MeridianTheme {
    /**
     * Created once at class load. ProvideMeridianTheme binds each freshly built palette to this
     * key, so content reading it inside that call sees the palette chosen there.
     */
    public static final CompositionLocal2 LocalMeridianColors = new CompositionLocal2(new EmptyClickAction(8));

    /**
     * isDarkTheme is only honoured on the paths that call skipToGroupEnd. $changed is the Compose
     * change mask for the arguments, and it is handed unchanged to the restart block at the end.
     */
    public static final void ProvideMeridianTheme(boolean isDarkTheme,
                                                  ComposableLambda2 content,
                                                  Composer2 composer, int $changed) {
        // The integer is the group key. It must stay paired with endRestartGroup at the end, which
        // every branch below reaches.
        composer.startRestartGroup(-571567235);
        // Bit 2 is always forced on. For example, $changed = 16 gives $dirty = 18, so ($dirty &
        // 19) is 18 and the second argument to shouldExecute is false. $changed = 0 gives 2, and
        // the second argument is true.
        int $dirty = $changed | 2;
        boolean darkTheme = false;
        // The first argument is the lowest bit of $dirty, 0 or 1. The second is false only when
        // $dirty has bits 16 and 2 set and bit 1 clear.
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            composer.startDefaults();
            // Only when bit 1 of $changed is set and the defaults are still valid is the caller's
            // flag used. Otherwise the uiMode is masked with 48 (UI_MODE_NIGHT_MASK) and compared
            // with 32 (UI_MODE_NIGHT_YES). In that case isDarkTheme is ignored and darkTheme stays
            // false unless night mode is on.
            if (($changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                darkTheme = isDarkTheme;
            } else if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32) {
                // Otherwise the theme follows the system night mode
                darkTheme = true;
            }
            // Closes the defaults section opened by startDefaults. The two calls must stay
            // balanced on both inner paths.
            composer.endDefaults();
            MeridianV4Colors colors;
            // colors is assigned on both branches before it is provided, so a new MeridianV4Colors
            // instance is built on every execution that reaches here.
            if (!darkTheme) {
                long transparent = ColorStop.TRANSPARENT;
                long white = ColorStop.WHITE;
                // Each long literal is an ARGB value passed through ColorConverter.fromArgb. The
                // local names are only labels; the numbers alone decide the colour.
                long yellowFacc01 = ColorConverter.fromArgb(4294626305L);
                long yellowFacc00 = ColorConverter.fromArgb(4294626304L);
                long lightGreen = ColorConverter.fromArgb(4284725765L);
                long green17bb00 = ColorConverter.fromArgb(4279745280L);
                long darkGreen = ColorConverter.fromArgb(4282618627L);
                long blueE5e5e5 = ColorConverter.fromArgb(4293256677L);
                long blue0091ff = ColorConverter.fromArgb(4278227455L);
                long redFf0000 = ColorConverter.fromArgb(4294901760L);
                long redE50101 = ColorConverter.fromArgb(4293198081L);
                long redD11101 = ColorConverter.fromArgb(4291891457L);
                long redC10202 = ColorConverter.fromArgb(4290839042L);
                long redBc0d08 = ColorConverter.fromArgb(4290514184L);
                long redAd0a0c = ColorConverter.fromArgb(4289530380L);
                long darkRed = ColorConverter.fromArgb(4289005582L);
                long background = ColorConverter.fromArgb(4278190080L);
                long lightGrey = ColorConverter.fromArgb(4291085508L);
                long lightGreyA1abae = ColorConverter.fromArgb(4288785326L);
                long grey414042 = ColorConverter.fromArgb(4282466370L);
                long grey999fa7 = ColorConverter.fromArgb(4288257959L);
                long darkGrey = ColorConverter.fromArgb(4281349952L);
                long black = ColorStop.BLACK;
                long darkBlue262626 = ColorConverter.fromArgb(4280690214L);
                long darkBlue80000000 = ColorConverter.fromArgb(4280037176L);
                long blue16232a = ColorConverter.fromArgb(4279640874L);
                long yellow735e1e = ColorConverter.fromArgb(4285750814L);
                long overlay = ColorConverter.fromArgb(3019898879L);
                long greyCacaca = ColorConverter.fromArgb(4291480266L);
                long gray030a0e = ColorConverter.fromArgb(4278389262L);
                long purple59039c = ColorConverter.fromArgb(4284023708L);
                long purple420076 = ColorConverter.fromArgb(4282515574L);
                long purple2c014e = ColorConverter.fromArgb(4281073998L);
                long purple35035e = ColorConverter.fromArgb(4281664350L);
                long purple110120 = ColorConverter.fromArgb(4279304480L);
                long purple23023f = ColorConverter.fromArgb(4280484415L);
                long purple290049 = ColorConverter.fromArgb(4280877129L);
                long yellow4a3d1b = ColorConverter.fromArgb(4283055387L);
                long purpleBe54ff = ColorConverter.fromArgb(4290663679L);
                long purpleA462d7 = ColorConverter.fromArgb(4288963287L);
                long yellowF8e58f = ColorConverter.fromArgb(4294501775L);
                long grayB2b2b2 = ColorConverter.fromArgb(4289901234L);
                long grayE4e4e4 = ColorConverter.fromArgb(4293190884L);
                long purple7700d1 = ColorConverter.fromArgb(4285989073L);
                long purpleA33ff9 = ColorConverter.fromArgb(4288888825L);
                // The constructor is positional and takes 45 longs, so an argument swap still
                // compiles and silently mislabels colours. This list must match the dark branch
                // and the MeridianV4Colors parameter order.
                colors = new MeridianV4Colors(yellowFacc01, yellowF8e58f, darkGreen, lightGreen, green17bb00, redAd0a0c, lightGreyA1abae, lightGrey, blueE5e5e5, darkGrey, darkRed, redD11101, background, transparent, black, white, redC10202, redFf0000, yellowFacc00, blue0091ff, grey414042, redE50101, grey999fa7, greyCacaca, redBc0d08, darkBlue262626, darkBlue80000000, blue16232a, yellow735e1e, overlay, purple59039c, purple420076, purple2c014e, purple35035e, purple110120, purple23023f, gray030a0e, purple290049, yellow4a3d1b, purpleBe54ff, purpleA462d7, grayB2b2b2, grayE4e4e4, purple7700d1, purpleA33ff9);
            } else {
                // The dark palette only differs in darkBlue80000000 and overlay
                long transparent = ColorStop.TRANSPARENT;
                long white = ColorStop.WHITE;
                long yellowFacc01 = ColorConverter.fromArgb(4294626305L);
                long yellowFacc00 = ColorConverter.fromArgb(4294626304L);
                long lightGreen = ColorConverter.fromArgb(4284725765L);
                long green17bb00 = ColorConverter.fromArgb(4279745280L);
                long darkGreen = ColorConverter.fromArgb(4282618627L);
                long blueE5e5e5 = ColorConverter.fromArgb(4293256677L);
                long blue0091ff = ColorConverter.fromArgb(4278227455L);
                long redFf0000 = ColorConverter.fromArgb(4294901760L);
                long redE50101 = ColorConverter.fromArgb(4293198081L);
                long redD11101 = ColorConverter.fromArgb(4291891457L);
                long redC10202 = ColorConverter.fromArgb(4290839042L);
                long redBc0d08 = ColorConverter.fromArgb(4290514184L);
                long redAd0a0c = ColorConverter.fromArgb(4289530380L);
                long darkRed = ColorConverter.fromArgb(4289005582L);
                long background = ColorConverter.fromArgb(4278190080L);
                long lightGrey = ColorConverter.fromArgb(4291085508L);
                long lightGreyA1abae = ColorConverter.fromArgb(4288785326L);
                long grey414042 = ColorConverter.fromArgb(4282466370L);
                long grey999fa7 = ColorConverter.fromArgb(4288257959L);
                long darkGrey = ColorConverter.fromArgb(4281349952L);
                long black = ColorStop.BLACK;
                long darkBlue262626 = ColorConverter.fromArgb(4280690214L);
                long darkBlue80000000 = ColorConverter.fromArgb(4280829781L);
                long blue16232a = ColorConverter.fromArgb(4279640874L);
                long yellow735e1e = ColorConverter.fromArgb(4285750814L);
                long overlay = ColorConverter.fromArgb(2566914048L);
                long greyCacaca = ColorConverter.fromArgb(4291480266L);
                long purple59039c = ColorConverter.fromArgb(4284023708L);
                long purple420076 = ColorConverter.fromArgb(4282515574L);
                long purple2c014e = ColorConverter.fromArgb(4281073998L);
                long purple35035e = ColorConverter.fromArgb(4281664350L);
                long purple110120 = ColorConverter.fromArgb(4279304480L);
                long purple23023f = ColorConverter.fromArgb(4280484415L);
                long gray030a0e = ColorConverter.fromArgb(4278389262L);
                long purple290049 = ColorConverter.fromArgb(4280877129L);
                long yellow4a3d1b = ColorConverter.fromArgb(4283055387L);
                long purpleBe54ff = ColorConverter.fromArgb(4290663679L);
                long purpleA462d7 = ColorConverter.fromArgb(4288963287L);
                long yellowF8e58f = ColorConverter.fromArgb(4294501775L);
                long grayB2b2b2 = ColorConverter.fromArgb(4289901234L);
                long grayE4e4e4 = ColorConverter.fromArgb(4293190884L);
                long purple7700d1 = ColorConverter.fromArgb(4285989073L);
                long purpleA33ff9 = ColorConverter.fromArgb(4288888825L);
                // Same argument order as the light branch. When equals compares the two palettes,
                // it reports the first mismatch at darkBlue80000000.
                colors = new MeridianV4Colors(yellowFacc01, yellowF8e58f, darkGreen, lightGreen, green17bb00, redAd0a0c, lightGreyA1abae, lightGrey, blueE5e5e5, darkGrey, darkRed, redD11101, background, transparent, black, white, redC10202, redFf0000, yellowFacc00, blue0091ff, grey414042, redE50101, grey999fa7, greyCacaca, redBc0d08, darkBlue262626, darkBlue80000000, blue16232a, yellow735e1e, overlay, purple59039c, purple420076, purple2c014e, purple35035e, purple110120, purple23023f, gray030a0e, purple290049, yellow4a3d1b, purpleBe54ff, purpleA462d7, grayB2b2b2, grayE4e4e4, purple7700d1, purpleA33ff9);
            }
            // Binds colors to LocalMeridianColors and renders a remembered lambda that wraps
            // content, keyed by the integer. The final 56 is the change mask passed to provide.
            ComposerUtils.provide(LocalMeridianColors.provides(colors), ComposableLambda3.rememberLambda(-1420253123, new JackpotCardLambdaFactory(content, 21), composer), composer, 56);
        } else {
            // When the group is skipped, the caller's flag is recorded so that the restart block
            // below captures it.
            composer.skipToGroupEnd();
            darkTheme = isDarkTheme;
        }
        // endRestartGroup may return null. The update block is only installed when a scope is
        // returned.
        RecomposeScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block captures the resolved darkTheme rather than the raw argument, together
            // with content and the original $changed, so a restart re-enters with the same inputs.
            scopeUpdateScope.updateBlock = new de.zalvenex.mobile.io.ktor.client.plugins.e_2(darkTheme, content, $changed, 5);
        }
    }
}
