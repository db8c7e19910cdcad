// Stand-in for androidx.emoji2's font metadata holder (androidx is not served here): where the
// emoji metadata table starts in the font's buffer.
package emoji

import java.nio.ByteBuffer

class FontMetadata {
    var buffer: ByteBuffer? = null
    var bufferPosition = 0
    var vtableStart = 0
    var vtableSize = 0
}
