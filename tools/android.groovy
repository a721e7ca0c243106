// Does for Maven what the Android Gradle plugin would: puts each AAR's classes on the class path,
// merges the libraries' manifest entries into the app's, and packs every res folder with aapt into
// target/resources.ap_, generating the libraries' R classes. Robolectric reads the result through
// com/android/tools/test_config.properties.
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def ant = new groovy.ant.AntBuilder()
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

def resDirs = []
def packages = [] as LinkedHashSet
def entries = new StringBuilder()
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        ant.unzip(src: a.file, dest: dir)
        // aapt (v1) takes neither <id name=".."/> nor android:lStar (API 31; its framework is API 29):
        // lStar becomes a local attribute whose R field keeps the name the library's code uses
        new File(dir, 'res').with { if (exists()) eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                f.text = f.text.replaceAll(/<id name=/, '<item type="id" name=')
                        .replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            }
        } }
    }
    def classes = new File(dir, 'classes.jar')
    def libs = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []
    def jar = new File(dir, 'all-classes.jar')
    if (!jar.exists()) {
        ant.jar(destfile: jar, whenmanifestonly: 'create') {
            ([classes] + libs).findAll { it.exists() }.each { zipfileset(src: it) }
        }
    }
    a.file = jar
    a.artifactHandler = jarHandler

    def factory = DocumentBuilderFactory.newInstance()
    factory.namespaceAware = true
    def manifest = factory.newDocumentBuilder().parse(new File(dir, 'AndroidManifest.xml')).documentElement
    def res = new File(dir, 'res')
    if (res.list()) {
        resDirs << res
        packages << manifest.getAttribute('package')
    }
    def application = manifest.getElementsByTagName('application').item(0)
    def children = application?.childNodes
    (0..<(children?.length ?: 0)).collect { children.item(it) }.findAll { it.nodeName in ['activity', 'meta-data'] }.each {
        def out = new StringWriter()
        def transformer = TransformerFactory.newInstance().newTransformer()
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, 'yes')
        transformer.transform(new DOMSource(it), new StreamResult(out))
        entries << out.toString().replace('${applicationId}', 'com.course.fleupart') << '\n'
    }
}

def merged = new File(target, 'AndroidManifest.xml')
merged.text = new File(project.basedir, 'src/main/AndroidManifest.xml').text
        .replace('</application>', "${entries}</application>")
def gen = new File(target, 'generated-sources/r')
def assets = new File(target, 'assets')
[gen, assets].each { it.mkdirs() }
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-crunch',
           '-M', merged.path, '-I', project.properties['framework.res'], '-J', gen.path, '-F', apk.path,
           '-S', new File(project.basedir, 'src/main/res').path] +
        resDirs.collectMany { ['-S', it.path] } + ['--extra-packages', packages.join(':')]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n${err}")
// The app's R is the checked-in src/main/java/com/course/fleupart/R.java (its ids are pinned in
// res/values/public.xml), so aapt's copy of it is dropped.
new File(gen, 'com/course/fleupart/R.java').delete()
project.addCompileSourceRoot(gen.path)
// Stand-ins of outside code (see README): ycharts' one member ships with the app, the backend runs in tests
project.addCompileSourceRoot(new File(project.basedir, 'stubs/ycharts').path)
project.addTestCompileSourceRoot(new File(project.basedir, 'stubs/backend').path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_resource_apk=${apk.path}
android_merged_manifest=${merged.path}
android_merged_assets=${assets.path}
android_custom_package=com.course.fleupart
"""
