/*
 * Renders the frames of a sliding image change. splitTiles cuts a source bitmap into strips and
 * stores them in MyApplication.tileBitmaps. applyTransition paints ChooserState.backgroundBitmap,
 * then draws the given bitmap shifted by a fraction of the frame size that grows with the step t.
 * Both methods read and write the companion's fields, and splitTiles replaces the Camera and
 * Matrix that applyTransition reuses. From_Left is the only constant, and its applyTransition
 * never reads the tiles.
 */
package transition

import android.graphics.Bitmap
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import app.events.BitmapUtils
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication
import chooser.ChooserState

class SlideTransition
{
    companion object
    {
        // Camera and matrix are shared by every call, and each drawing step resets the matrix
        // before building on it.
        var camera = Camera()
        var matrix = Matrix()
        // Set again at the start of each applyTransition call, so no earlier frame leaks into
        // them.
        var offsetX = 0F
        var offsetY = 0F
        var angle = 0F
        // The step at which the slide is complete: t equal to duration gives offsets of the full
        // width and height.
        var duration = 21
        val paint = Paint()
        var tileCount = 8
        // Strip size from integer division, so any remainder rows or columns fall outside every
        // strip.
        var cellWidth = 0
        var cellHeight = 0
        var mode = 0   // 1 = column tiles, otherwise row tiles
    }

    enum class Transition
    {
        From_Left
        {
            override fun splitTiles(bitmap:Bitmap)
            {
                tileCount = 8
                mode = 0
                camera = Camera()
                matrix = Matrix()
                // Builds a 2 by tileCount array whose slots start empty; the loops below fill
                // every slot before anything reads it.
                MyApplication.tileBitmaps = java.lang.reflect.Array.newInstance(Bitmap::class.java, 2, tileCount) as Array<Array<Bitmap>>

                // For a width of 720, each column would be 720 / 8 = 90 pixels wide.
                cellWidth = BitmapUtils.WIDTH / tileCount
                cellHeight = BitmapUtils.HEIGHT / tileCount

                // Both outer rows get identical strips cut from the same bitmap.
                var r = 0
                while (r < 2)
                {
                    var i = 0
                    while (i < tileCount)
                    {
                        var rect:Rect
                        // mode is set to 0 just above, so only the row-strip branch runs here.
                        if(mode == 1)
                        {
                            rect = Rect(cellWidth * i, 0, cellWidth * (i + 1), BitmapUtils.HEIGHT)
                        }
                        else
                        {
                            rect = Rect(0, cellHeight * i, BitmapUtils.WIDTH, cellHeight * (i + 1))
                        }

                        val tileX = if(mode == 1){cellWidth * i} else{0}
                        val tileY = if(mode == 1){0} else{cellHeight * i}
                        // createBitmap throws if the source is smaller than BitmapUtils.WIDTH by
                        // BitmapUtils.HEIGHT, because the last strip would then reach past its
                        // edge.
                        val tile = Bitmap.createBitmap(bitmap, tileX, tileY, rect.width(), rect.height())
                        MyApplication.tileBitmaps[r][i] = tile
                        i++
                    }
                    r++
                }
            }

            override fun applyTransition(bitmap:Bitmap, t:Int, direction:String?):Bitmap
            {
                // The fraction angle / 90 reduces to t / duration. With t = 7 and duration 21,
                // angle is 30 and offsetX is one third of the width.
                angle = t * 90F / duration
                offsetY = (angle / 90) * BitmapUtils.HEIGHT
                offsetX = (angle / 90) * BitmapUtils.WIDTH
                // Each frame gets a newly allocated ARGB bitmap, so callers can keep earlier
                // frames.
                val result = Bitmap.createBitmap(BitmapUtils.WIDTH, BitmapUtils.HEIGHT, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)
                canvas.save()

                matrix.reset()
                camera.save()
                // A zero rotation leaves the camera matrix as identity, and both translations are
                // zero, so the background is drawn unmoved.
                camera.rotateY(0F)
                camera.getMatrix(matrix)
                camera.restore()
                matrix.preTranslate(0F, 0F)
                matrix.postTranslate(0F, 0F)
                canvas.drawBitmap(ChooserState.backgroundBitmap, matrix, paint)

                // Checks run in order, and the first match wins: the four sides match exactly, so
                // the corners ("topleft" ...) reach the inner checks.
                when {
                    direction == "left" -> {
                        matrix.reset()
                        camera.save()
                        camera.getMatrix(matrix)
                        camera.restore()
                        // With no rotation, the pre and post translations compose to a net shift
                        // of (offsetX, 0); the ±240 values cancel.
                        matrix.preTranslate(0F,-240F)
                        matrix.postTranslate(offsetX,240F)
                        canvas.drawBitmap(bitmap, matrix, paint)
                        // Each branch calls restore once, matching the single save above.
                        canvas.restore()
                    }

                    direction == "right" -> {
                        matrix.reset()
                        camera.save()
                        camera.getMatrix(matrix)
                        camera.restore()
                        // The net shift is (-offsetX, 0), the mirror of "left".
                        matrix.preTranslate(-offsetX,-240F)
                        matrix.postTranslate(0F,240F)
                        canvas.drawBitmap(bitmap, matrix, paint)
                        canvas.restore()
                    }
                    direction == "up" -> {
                        matrix.reset()
                        camera.save()
                        camera.getMatrix(matrix)
                        camera.restore()
                        // The ±360 values cancel, leaving a vertical shift of (0, offsetY).
                        matrix.preTranslate(-360F,offsetY)
                        matrix.postTranslate(360F,0F)
                        canvas.drawBitmap(bitmap, matrix, paint)
                        canvas.restore()
                    }

                    direction == "bottom" -> {
                        matrix.reset()
                        camera.save()
                        camera.getMatrix(matrix)
                        camera.restore()
                        // The net shift is (0, -offsetY).
                        matrix.preTranslate(-360F,-offsetY)
                        matrix.postTranslate(360F,0F)
                        canvas.drawBitmap(bitmap, matrix, paint)
                        canvas.restore()
                    }
                    else ->
                    {
                        when
                        {
                            // These are substring checks, so any direction containing "topleft"
                            // lands here. The net shift is (offsetX, offsetY).
                            direction!=null && direction.contains("topleft") -> {
                                val slideMatrix = Matrix()
                                slideMatrix.preTranslate(0F,offsetY)
                                slideMatrix.postTranslate(offsetX,0F)
                                canvas.drawBitmap(bitmap, slideMatrix, paint)
                                canvas.restore()
                            }
                            direction!=null && direction.contains("topright") -> {
                                val slideMatrix = Matrix()
                                // The net shift is (-offsetX, offsetY).
                                slideMatrix.preTranslate(-offsetX,offsetY)
                                slideMatrix.postTranslate(0F,0F)
                                canvas.drawBitmap(bitmap, slideMatrix, paint)
                                canvas.restore()
                            }
                            direction!=null && direction.contains("bottomleft") -> {
                                val slideMatrix = Matrix()
                                // The net shift is (offsetX, -offsetY).
                                slideMatrix.preTranslate(0F,-offsetY)
                                slideMatrix.postTranslate(offsetX,0F)
                                canvas.drawBitmap(bitmap, slideMatrix, paint)
                                canvas.restore()
                            }
                            direction!=null && direction.contains("bottomright") -> {
                                val slideMatrix = Matrix()
                                // The net shift is (-offsetX, -offsetY), moving the bitmap toward
                                // the top left corner.
                                slideMatrix.preTranslate(-offsetX,-offsetY)
                                slideMatrix.postTranslate(0F,0F)
                                canvas.drawBitmap(bitmap, slideMatrix, paint)
                                canvas.restore()
                            }
                            else -> {
                                // Unknown or missing direction slides in from the left
                                matrix.reset()
                                camera.save()
                                camera.getMatrix(matrix)
                                camera.restore()
                                matrix.preTranslate(0F,-240F)
                                matrix.postTranslate(offsetX,240F)
                                canvas.drawBitmap(bitmap, matrix, paint)
                                canvas.restore()
                            }
                        }
                    }
                }
                return result
            }

        };

        // Each constant must return a full-size frame for step t, where direction may be null.
        abstract fun applyTransition(bitmap:Bitmap,t:Int,direction:String?):Bitmap
        // Each constant must fill MyApplication.tileBitmaps from the given bitmap.
        abstract fun splitTiles(bitmap:Bitmap)
    }
}
