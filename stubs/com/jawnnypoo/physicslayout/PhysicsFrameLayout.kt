// Stand-in for the physicslayout library (not served here): a FrameLayout whose children fall
// and collide as jbox2d bodies (org.jbox2d:jbox2d-library, served). Each child's body is kept as
// its tag R.id.bodyWithPhysics_body; the world is stepped frame by frame and every child's
// position and rotation follow its body; static walls stand at the layout's edges.
package com.jawnnypoo.physicslayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tw.evsanix.newi.R
import org.jbox2d.collision.shapes.PolygonShape
import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.Body
import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.BodyType
import org.jbox2d.dynamics.FixtureDef
import org.jbox2d.dynamics.World

class PhysicsFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val physics = Physics(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        physics.start()
    }

    override fun onDetachedFromWindow() {
        physics.stop()
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        physics.onLayout(changed)
    }
}

class Physics(val viewGroup: ViewGroup) {
    var gravityX = 0f
    var gravityY = 9.8f
    var world: World? = null
        private set

    private val pixelsPerMeter = 50f
    private val bodies = HashMap<View, Body>()
    private var running = false
    private var lastFrame = 0L

    /**
     * Steps the world from a runnable reposted every 16 ms while the layout is attached, unlike
     * the physicslayout library, which steps it from the layout's onDraw.
     */
    private val frame = object : Runnable {
        override fun run() {
            if (!running) return
            step()
            viewGroup.postDelayed(this, FRAME_MS)
        }
    }

    fun start() {
        if (running) return
        running = true
        lastFrame = 0L
        viewGroup.postDelayed(frame, FRAME_MS)
    }

    fun stop() {
        running = false
        viewGroup.removeCallbacks(frame)
    }

    fun onLayout(changed: Boolean) {
        if (world == null || changed) createWorld()
    }

    private fun createWorld() {
        val w = viewGroup.width.toFloat()
        val h = viewGroup.height.toFloat()
        if (w <= 0f || h <= 0f) return
        val newWorld = World(Vec2(gravityX, gravityY))
        val thick = pixelsPerMeter * 10
        wall(newWorld, w / 2, -thick / 2, w / 2, thick / 2)
        wall(newWorld, w / 2, h + thick / 2, w / 2, thick / 2)
        wall(newWorld, -thick / 2, h / 2, thick / 2, h / 2)
        wall(newWorld, w + thick / 2, h / 2, thick / 2, h / 2)
        for (view in bodies.keys) view.setTag(R.id.bodyWithPhysics_body, null)
        bodies.clear()
        world = newWorld
    }

    private fun wall(world: World, cx: Float, cy: Float, halfW: Float, halfH: Float) {
        val def = BodyDef()
        def.type = BodyType.STATIC
        def.position.set(cx / pixelsPerMeter, cy / pixelsPerMeter)
        val shape = PolygonShape()
        shape.setAsBox(halfW / pixelsPerMeter, halfH / pixelsPerMeter)
        world.createBody(def).createFixture(shape, 0f)
    }

    private fun addBody(world: World, view: View): Body {
        val def = BodyDef()
        def.type = BodyType.DYNAMIC
        def.position.set((view.left + view.width / 2f) / pixelsPerMeter, (view.top + view.height / 2f) / pixelsPerMeter)
        def.angle = Math.toRadians(view.rotation.toDouble()).toFloat()
        val shape = PolygonShape()
        shape.setAsBox(view.width / 2f / pixelsPerMeter, view.height / 2f / pixelsPerMeter)
        val fixture = FixtureDef()
        fixture.shape = shape
        fixture.density = 1f
        fixture.friction = 0.3f
        fixture.restitution = 0.3f
        val body = world.createBody(def)
        body.createFixture(fixture)
        view.setTag(R.id.bodyWithPhysics_body, body)
        bodies[view] = body
        return body
    }

    private fun step() {
        val world = world ?: return
        val now = android.os.SystemClock.uptimeMillis()
        val dt = if (lastFrame == 0L) FRAME_MS / 1000f else ((now - lastFrame) / 1000f).coerceIn(0f, 0.05f)
        lastFrame = now
        val gone = bodies.keys.filter { it.parent !== viewGroup }
        for (view in gone) {
            world.destroyBody(bodies.remove(view))
            view.setTag(R.id.bodyWithPhysics_body, null)
        }
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            if (!bodies.containsKey(view) && view.width > 0 && view.height > 0) addBody(world, view)
        }
        if (dt > 0f) world.step(dt, 8, 3)
        for ((view, body) in bodies) {
            view.x = body.position.x * pixelsPerMeter - view.width / 2f
            view.y = body.position.y * pixelsPerMeter - view.height / 2f
            view.rotation = Math.toDegrees(body.angle.toDouble()).toFloat()
        }
    }

    companion object {
        private const val FRAME_MS = 16L
    }
}
