package com.cynenix.security.ticket.parsers

import android.graphics.Color
import com.cynenix.security.ticket.model.AnimationComponent
import com.cynenix.security.ticket.model.AnimationModel
import com.cynenix.security.ticket.model.Layer
import com.cynenix.security.ticket.model.Point
import com.cynenix.security.ticket.model.Sprite
import com.cynenix.security.ticket.model.TicketLayer

/**
 * Parses renderer details passed as part of the ticket JSON string into workable model objects.
 */
internal object RendererParser {

    /**
     * Creates Sprites from AnimationComponents.
     *
     * @param animationComponentMap The AnimationComponents to be converted to Sprites
     * @return A map that maps from name to Sprite object
     */
    fun parseDictionary(animationComponentMap: Map<String, AnimationComponent>): Map<String, Sprite> {
        val returnDic = mutableMapOf<String, Sprite>()

        for ((dicKey, dicVal) in animationComponentMap) {
            val currentSprite = Sprite(dicKey,
                    dicVal.x.toInt(),
                    dicVal.y.toInt(),
                    dicVal.width.toInt(),
                    dicVal.height.toInt())
            returnDic[dicKey] = currentSprite
        }

        return returnDic
    }

    /**
     * Creates Layers from Layer values from a backend response.
     * Color values must be hex values as strings.
     *
     * @param ticketLayers The layer values in array list format
     * @return A list of Layer objects that contain useful rendering info.
     */
    fun parseComponentString(ticketLayers: List<TicketLayer>): List<Layer> {
        // Layers with an empty image name are dropped before mapping, so the result can be shorter
        // than the input.
        return ticketLayers.filter { it.image.isNotEmpty() }.map { mapLayerDataToLayer(it) }
    }

    private fun safeParseColor(hexColorStr: String): Int? {
        return try {
            // Any parse failure, such as a malformed hex string, yields null so the caller
            // substitutes its default instead of failing.
            Color.parseColor(hexColorStr)
        } catch (all: Throwable) {
            null
        }
    }

    private fun mapLayerDataToLayer(currentTicketLayer: TicketLayer): Layer {
        // Missing or unparsable colors fall back to -1
        val tmpLayer = Layer(
                currentTicketLayer.image,
                Point(currentTicketLayer.renderPointX, currentTicketLayer.renderPointY),
                currentTicketLayer.lightsOffColor?.let { safeParseColor(it) } ?: -1,
                currentTicketLayer.lightsOnColor?.let { safeParseColor(it) } ?: -1,
                currentTicketLayer.rotation)

        val dupX = currentTicketLayer.dupX
        val dupY = currentTicketLayer.dupY
        // The duplicate point is set only when both coordinates exist. A single coordinate is
        // ignored.
        if (dupX != null && dupY != null) {
            tmpLayer.dup = Point(dupX, dupY)
        }

        val tmpAnimationData = AnimationModel()

        // Only the first animation is used, and any further entries are ignored.
        val animation = currentTicketLayer.animations?.firstOrNull()

        if (animation != null) {
            tmpAnimationData.animationType = animation.type
            // Movement values are copied only for the "move" type. Other types keep just the type
            // name.
            if (tmpAnimationData.animationType == "move") {
                tmpAnimationData.apply {
                    startX = animation.sx
                    startY = animation.sy
                    endX = animation.ex.toFloat()
                    endY = animation.ey.toFloat()
                    duration = animation.dur.toFloat()
                    repeat = animation.rpt
                }
            }
        }
        // A layer without animations still gets a default AnimationModel rather than none.
        tmpLayer.animationData = tmpAnimationData

        return tmpLayer
    }
}
