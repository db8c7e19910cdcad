/*
 * Exercises three AppUtils helpers under Robolectric: reading chosen shared preferences into a
 * Bundle from a JSON description, finding the emoji metadata in a mapped font file, and checking a
 * permission for the app.
 */
package app.util

import android.Manifest
import android.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun readPreferenceBundleTakesTypedValuesFromTheDefaultAndANamedFile() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("name", "乾").putInt("skipped", 3).commit()
        context.getSharedPreferences("store", 0).edit().putInt("count", 6).putBoolean("moving", true).commit()
        // Each entry maps bundle key bk to preference sk, which is either a key in the default
        // preferences or "file/key" in a named file; types 0, 1 and 2 read a string, an int and a
        // boolean. Three entries are left out: a type mismatch (d, an int asked for as type 0), a
        // key with two slashes (e) and an unknown type (f). That leaves only a, b and c.
        val bundle = AppUtils.readPreferenceBundle(context,
            """[{"bk":"a","sk":"name","type":0},{"bk":"b","sk":"store/count","type":1},
                {"bk":"c","sk":"store/moving","type":2},{"bk":"d","sk":"skipped","type":0},
                {"bk":"e","sk":"a/b/c","type":0},{"bk":"f","sk":"name","type":5}]""")
        assertEquals(setOf("a", "b", "c"), bundle.keySet())
        assertEquals("乾", bundle.getString("a"))
        assertEquals(6, bundle.getInt("b"))
        assertTrue(bundle.getBoolean("c"))
        // Unparsable JSON and a null description both give an empty bundle rather than an
        // exception.
        assertTrue(AppUtils.readPreferenceBundle(context, "[{").isEmpty)
        assertTrue(AppUtils.readPreferenceBundle(context, null).isEmpty)
    }

    /** A font whose one table is [tag]; a "meta" table there holds an "Emji" map with a flatbuffer root. */
    private fun font(tag: Int): MappedByteBuffer {
        // The expected values follow from the offsets written here. The one table record points at
        // offset 28. The count and the single map entry written from 40 put the map 28 bytes into
        // that table, at 56. There the little-endian root offset 8 gives 64, the int 4 at 64 puts
        // the vtable at 60, and the first short of the vtable gives its size, 6.
        val bytes = ByteBuffer.allocate(68)
        bytes.putInt(0x00010000).putShort(1).position(12)
        bytes.putInt(tag).putInt(0).putInt(28).putInt(40)
        bytes.position(40)
        bytes.putInt(1).putInt(0x456d6a69).putInt(28).putInt(12)
        bytes.order(ByteOrder.LITTLE_ENDIAN).putInt(8).putShort(6).putShort(8).putInt(4)
        val file = File.createTempFile("font", ".ttf").apply { deleteOnExit(); writeBytes(bytes.array()) }
        return FileChannel.open(file.toPath()).use { it.map(FileChannel.MapMode.READ_ONLY, 0, 68) }
    }

    @Test
    fun readMetadataFindsTheEmojiTableOrThrows() {
        val metadata = AppUtils.readMetadata(font(0x6d657461))
        assertEquals(64, metadata.bufferPosition)
        assertEquals(60, metadata.vtableStart)
        assertEquals(6, metadata.vtableSize)
        // The same font with a different tag in its one record has no table to search, so
        // readMetadata throws IOException.
        assertThrows(IOException::class.java) { AppUtils.readMetadata(font(0x68656164)) }
    }

    @Test
    fun checkAppPermissionDeniesWhatIsNotGranted() {
        // -1 and 0 are PackageManager's PERMISSION_DENIED and PERMISSION_GRANTED, and granting
        // through the shadow flips the answer.
        assertEquals(-1, AppUtils.checkAppPermission(context, Manifest.permission.CAMERA))
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(0, AppUtils.checkAppPermission(context, Manifest.permission.CAMERA))
    }
}
