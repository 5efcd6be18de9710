// Left out of src/main/java/app/dao/ActivityFactoryProvider.kt: case 2 of emit. Its type app.state.BinaryState
// stands nowhere in the tree (nor in a library on the class path), and nothing in the build makes an
// ActivityFactoryProvider of type 2. Moved here unchanged; it comes back with BinaryState.

// first commit, import
import app.state.BinaryState

// first commit, emit, the when (type) case after 1
            2 -> {
                // Only values of this type are passed on; everything else is dropped
                val binaryState = value as? BinaryState
                if (binaryState != null) {
                    delegate.emit(binaryState)
                }
            }
