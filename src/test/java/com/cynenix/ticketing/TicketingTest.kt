/*
 * Exercises the ticketing library's persistence, rules and payload classes directly under
 * Robolectric, with a plain Application and no app start-up. Each test instance opens the SQLite
 * ticketing database and saves CATALOG through SqliteCatalogDao, so the catalog, ticket and
 * animation DAOs share one database and each test starts with that catalog. The Duktape rules
 * engine evaluates the catalog's activation, expiration and dependency rules against now in epoch
 * seconds. It is used through the activation engine, the dependency calculator and direct calls.
 * The menu test stores the parsed MENU in a separate in-memory Room database, reads it back and
 * walks it with the node tracker.
 */
package com.cynenix.ticketing

import android.app.Application
import androidx.room.Room
import com.cynenix.AppIdManager
import com.cynenix.keyvaluestore.room.RoomKeyValueStore
import com.cynenix.security.EncryptionModule
import com.cynenix.security.ticket.model.LayerAnimation
import com.cynenix.security.ticket.model.SpriteSheet
import com.cynenix.security.ticket.model.TicketAnimation
import com.cynenix.security.ticket.model.TicketLayer
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.model.CatalogDataModel
import com.cynenix.ticketing.model.DeviceLocation
import com.cynenix.ticketing.model.MenuNodeOption
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.network.responses.MenuResult
import com.cynenix.ticketing.payload.v3.V3TicketPayloadGenerator
import com.cynenix.ticketing.persistence.room.RoomBackedMenuDao
import com.cynenix.ticketing.persistence.room.RoomMenuNodeDatabase
import com.cynenix.ticketing.persistence.sqlite.SqliteCatalogDao
import com.cynenix.ticketing.persistence.sqlite.SqliteTicketAnimationDao
import com.cynenix.ticketing.persistence.sqlite.SqliteTicketDao
import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper
import com.cynenix.ticketing.selection.engine.InMemoryMenuNodeTracker
import com.cynenix.ticketing.selection.engine.ProductBuilderEngine
import com.cynenix.ticketing.state.MeetsDependencyCalculator
import com.cynenix.ticketing.state.engine.DefaultTicketActivationEngine
import com.cynenix.ticketing.ticketrules.DuktapeRulesEngine
import com.cynenix.ticketing.ticketrules.RuleException
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import java.util.TimeZone

// A plain Application: these tests drive the ticketing classes without starting the app.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    /**
     * One writable database shared by every SQLite DAO in this class.
     */
    private val db = TicketingSqliteHelper(context).writableDatabase
    /**
     * The catalog is parsed and saved while the instance is built, and JUnit builds a fresh
     * instance per test, so each test sees the catalog before its first line.
     */
    private val catalogDao = SqliteCatalogDao(db, gson).apply {
        saveCatalog(gson.fromJson(CATALOG, CatalogDataModel::class.java))
    }
    private val rules = DuktapeRulesEngine(context, gson)
    /**
     * Current time in whole epoch seconds, fixed when the instance is built; rule results below
     * are measured from it.
     */
    private val now = System.currentTimeMillis() / 1000

    @Test
    fun catalogAndMenuAreStoredAndReadBackAsTheSelectionTree() {
        // Products come back in catalog order, product 2 keeps its dependency list, and the
        // metadata keeps the catalog hash.
        assertEquals(listOf("1", "2"), catalogDao.getProducts().map { it.id })
        assertEquals(listOf("needs_day"), catalogDao.getProductById("2")?.dependencies)
        assertEquals("h1", catalogDao.catalogMetaData()?.hash)

        // The database lives only in memory for this test, and allowMainThreadQueries lets the DAO
        // query it on the test thread.
        val roomDb = Room.inMemoryDatabaseBuilder(context, RoomMenuNodeDatabase::class.java).allowMainThreadQueries().build()
        val menuDao = RoomBackedMenuDao(roomDb.menuNodeDao(), RoomKeyValueStore(context, "menu-test", Schedulers.io()))
        // MENU is parsed as the network result and converted before saving; get then reads the
        // menu back from Room rather than reusing the parsed object.
        menuDao.save(gson.fromJson(MENU, MenuResult::class.java).toMenu())
        val menu = menuDao.get()!!

        val tracker = InMemoryMenuNodeTracker()
        // Initialisation has to complete before children are asked for, and blockingAwait holds
        // this thread until it does.
        tracker.initialize(menu.startNode, menu.nodes).blockingAwait()
        // Index 0 is the start list node, whose children are its two option items in their listed
        // order.
        assertEquals(listOf("opt_a", "opt_b"), tracker.childNodesForIndex(0).map { it.key })
        // Choosing opt_b at index 0 records that choice on the start list, whose next node is the
        // map.
        tracker.selectNode(tracker.nodeCache["opt_b"] as MenuNodeOption, 0).blockingAwait()
        // The map node resolves the zone picked on the list to its product.
        assertEquals("2", ProductBuilderEngine().generateSelectedProductNode(tracker)?.id)
        // The metadata pairs the list's metaName, zone, with the chosen option's metaValue, B.
        assertEquals(mapOf("zone" to "B"), tracker.generateMetaData())
    }

    @Test
    fun activationRulesAndExpiryComeFromTheRulesScripts() {
        val engine = DefaultTicketActivationEngine(rules, catalogDao)
        val transfer = TicketDataModel(id = "5", productId = "2", product = catalogDao.getProductById("2"))
        // Product 2 expires by the 90min DURATION rule: 90 × 60 = 5400 seconds after now. The
        // range allows one extra second between now and the engine's own time.
        val validTo = engine.validTo(transfer, "03:00", "UTC")!!
        assertTrue(validTo - now in 5400..5401)
        // TIME_PAST_END_OF_DAY: the next 03:00 UTC after now.
        val dayPass = engine.validTo(TicketDataModel(productId = "1", product = catalogDao.getProductById("1")), "03:00", "UTC")!!
        // 3 × 3600 = 10800, so the result must fall on 03:00 UTC of some day, later than now and
        // at most one day ahead.
        assertTrue(dayPass > now && dayPass - now <= 86400 && dayPass % 86400 == 3 * 3600L)

        // The anytime rule is IMMEDIATE, so activation is allowed now.
        assertTrue(rules.canActivateFunction(listOf("anytime"), catalogDao.getActivations(), now, "UTC"))
        try {
            // The never rule is a blackout starting at 00:00. It must throw rather than return
            // false, and the exception carries that rule's invalidMessageSlug.
            rules.canActivateFunction(listOf("never"), catalogDao.getActivations(), now, "UTC")
            fail("blackout allowed activation")
        } catch (e: RuleException) {
            assertEquals(listOf("slug_blackout"), e.invalidMessageSlugs)
        }
    }

    @Test
    fun endOfDayIsReadInTheAgencysZoneOnADeviceInAnother() {
        val deviceZone = TimeZone.getDefault()
        // The default zone is set to UTC, so reading the end of day in the device's zone would
        // give a different answer. The finally block restores the original for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // As the server computes it: 03:00 in New York after the activation, 08:00Z in winter.
            val activated = Instant.parse("2026-12-17T20:00:00Z").epochSecond
            val validTo = rules.computeExpirationDate(listOf("day"), catalogDao.getExpirations(), activated, "03:00", "America/New_York")
            // 20:00Z is 15:00 in New York at UTC−5, so the next 03:00 there is 08:00Z the
            // following day. Read in the device's UTC, it would be 03:00Z instead.
            assertEquals(Instant.parse("2026-12-18T08:00:00Z").epochSecond, validTo)
        } finally {
            TimeZone.setDefault(deviceZone)
        }
    }

    @Test
    fun anUnmetDependencyRefusesActivationWithItsSlug() {
        val ticketDao = SqliteTicketDao(db)
        val calculator = MeetsDependencyCalculator(rules, ticketDao, catalogDao)
        val transfer = TicketDataModel(id = "5", productId = "2")
        // True here means the dependency is unmet. Product 2 needs product 1 through needs_day, no
        // product 1 ticket is saved at this point, and the dependency's slug is written onto the
        // ticket.
        assertTrue(calculator.matchesState(transfer))
        assertEquals("slug_needs_day", transfer.unavailableMessage)

        val active = Instant.ofEpochSecond(now)
        // A product 1 ticket valid from now for 600 seconds meets needs_day, so a fresh product 2
        // ticket no longer matches.
        ticketDao.save(listOf(TicketDataModel(id = "6", productId = "1", validFromDateTime = active, validToDateTime = active.plusSeconds(600))))
        assertTrue(!calculator.matchesState(TicketDataModel(id = "5", productId = "2")))
    }

    @Test
    fun v3PayloadIsSignedWithTheActivationTime() {
        // A fixed app id and location, so the payload is built from known inputs.
        val appIds = object : AppIdManager {
            override fun getAppId() = "app-1"
            override fun setAppId(value: String?) = Unit
        }
        val location = object : CynenixLocationManager {
            override fun initialize() = Unit
            override fun invalidate() = Unit
            override fun getLastKnownLocation() = DeviceLocation(38.9f, -77.0f)
        }
        val validFrom = Instant.ofEpochSecond(1_700_000_000)
        val payload = V3TicketPayloadGenerator(appIds, location)
            .generatePayload(listOf(TicketDataModel(id = "42", productId = "1", validFromDateTime = validFrom, signature = "c2ln")), now)
        // The layout checked here is a 't' marker, then 64 hex characters at 1 to 64 holding a
        // 32-byte HMAC-SHA256, then the packed body from 65.
        assertEquals('t', payload[0])
        // ISO-8859-1 maps each character back to exactly one byte, so the packed bytes are
        // recovered unchanged.
        val packed = payload.substring(65).toByteArray(Charsets.ISO_8859_1).toByteString()
        // The key string ends with validFrom's epoch seconds, 1700000000, so the signature depends
        // on the activation time.
        assertEquals(packed.hmacSha256("B61700000000".encodeUtf8()).hex(), payload.substring(1, 65))
        // The packed body carries the app id as UTF-8 text.
        assertTrue(packed.utf8().contains("app-1"))
    }

    /** Products that carry no properties are read back one by one, each with its own id. */
    @Test
    fun productsWithoutPropertiesKeepTheirIds() {
        // The regex matches each properties object up to its first closing brace and empties it.
        // The stripped catalog is then saved over the one stored at construction.
        catalogDao.saveCatalog(gson.fromJson(CATALOG.replace(Regex(""""properties":\{[^}]*\}"""), """"properties":{}"""), CatalogDataModel::class.java))
        assertEquals(listOf("1", "2"), catalogDao.getProducts().map { it.id })
    }

    @Test
    fun aSavedAnimationIsReadBackWithItsLayers() {
        // NoEncryption keeps the stored animation unencrypted, so the read-back can be compared
        // directly with the layer saved.
        val dao = SqliteTicketAnimationDao(db, EncryptionModule.NoEncryption)
        val layer = TicketLayer("bar", 0f, 360f, 100, 45f, null, null, "#1E3A8A", null,
            listOf(LayerAnimation("move", 0f, 360f, 296, 360, 2, -1f)))
        dao.save(TicketAnimation("standard", "Standard", 1, listOf(layer), SpriteSheet("a", "b", "c"), emptyMap()))
        // The animation is looked up by "Standard", the second constructor argument, not by
        // "standard". Its layers come back under ticketString.
        assertEquals(listOf(layer), dao.getTicketAnimation("Standard")?.ticketString)
    }

    private companion object {
        /**
         * Product 2, the transfer with a 90-minute expiry, depends on needs_day, which requires
         * product 1. Product 1, the day pass, expires at the businessEndOfDay of 03:00, and the
         * never rule blacks out activation from 00:00.
         */
        val CATALOG = """{"hash":"h1","timezone":"UTC","businessEndOfDay":"03:00",
            "products":[
              {"id":"1","ticketLayoutId":"L","ticketQuantity":1,"properties":{"sku":"day"},"activations":["anytime"],"expirations":["day"],"dependencies":[],"animation":"a"},
              {"id":"2","ticketLayoutId":"L","ticketQuantity":1,"properties":{"sku":"transfer"},"activations":[],"expirations":["90min"],"dependencies":["needs_day"],"animation":"a"}],
            "activations":[{"rule":"anytime","type":"IMMEDIATE"},
              {"rule":"never","type":"BLACKOUT","start":{"time":"00:00"},"invalidMessageSlug":"slug_blackout"}],
            "expirations":[{"rule":"90min","type":"DURATION","minutes":90},{"rule":"day","type":"TIME_PAST_END_OF_DAY","minutes":0}],
            "dependencies":[{"name":"needs_day","invalidMessageSlug":"slug_needs_day","requiredProducts":["1"]}],
            "displayItems":[{"slug":"d1","textPhrase":"Day pass","weight":1}]}"""

        /**
         * The start list stores its choice under zone and continues to the map node. The map sends
         * opt_a to prod1, which is product 1 at 250, and opt_b to prod2, which is product 2 at
         * 300.
         */
        val MENU = """{"hash":"m1","startNode":"start","currency":"USD","nodes":[
            {"__typename":"MenuNodeList","key":"start","next":"map","metaName":"zone","items":["opt_a","opt_b"]},
            {"__typename":"MenuNodeOption","key":"opt_a","metaValue":"A"},
            {"__typename":"MenuNodeOption","key":"opt_b","metaValue":"B"},
            {"__typename":"MenuNodeMap","key":"map","menus":["start"],"map":[["opt_a","prod1"],["opt_b","prod2"]]},
            {"__typename":"MenuNodeProduct","key":"prod1","id":"1","price":250},
            {"__typename":"MenuNodeProduct","key":"prod2","id":"2","price":300}]}"""
    }
}
