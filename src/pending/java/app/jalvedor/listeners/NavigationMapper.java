package app.jalvedor.listeners;

// Left out of src/main/java/app/jalvedor/listeners/NavigationMapper.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 3-3)
import androidx.lifecycle.SavedStateHandleSupport;

// first commit, lines 36-38
            case 1:
                CreationExtras creationExtras = (CreationExtras) p1;
                return new SavedStateHolder(SavedStateHandleSupport.createSavedStateHandle(creationExtras));

// first commit, lines 79-94
            case 6:
                SegmentFilter filter = (SegmentFilter) p1;
                // Keys the filter by its class name, so two filters of one class map to the same
                // key.
                return filter.getClass().getSimpleName();
            case 7:
                // Modes 7 to 11 all return the section name.
                return ((CasinoSectionModel2) p1).name;
            case 8:
                return ((CasinoSectionModel2) p1).name;
            case 9:
                return ((CasinoSectionModel2) p1).name;
            case 10:
                return ((CasinoSectionModel2) p1).name;
            case 11:
                return ((CasinoSectionModel2) p1).name;
