#!/usr/bin/env python3
"""Resource step of the build (pom.xml runs it at generate-sources, after the AARs are unpacked).

Debian's aapt (1:10, linked against the API 29 framework-res.apk) compiles src/main/res together with the res/ of
every unpacked AAR into BUILD/resources.ap_, the resource package Robolectric loads, and lists the resource ids in
R.txt. From it, R.java files are written into BUILD/generated-sources/r: with every symbol for the manifest package
and the extra packages that the code imports R from, and for each AAR whose R.txt names symbols, an R class of its
package with those symbols, as the Android build does for libraries. Last it writes
com/android/tools/test_config.properties into the test classes, from which Robolectric takes the manifest, the
resource package and the R package.

The AAR resources are copied to BUILD/aar-res first and adapted to aapt 1: <macro> values are put in place of
their @macro/ uses, <id> becomes <item type="id">, fraction <dimen>s become <item type="dimen">, framework
attributes that the API 29 framework lacks (android:lStar) and resource folders for API > 29 are left out, and
@id/ references in library XML files become @+id/. Framework attributes of a <declare-styleable> that the API 29
framework lacks are put back into the R arrays with their ids (android:lStar, read by androidx.core).

usage: resources.py BASEDIR BUILD_DIR AAR_DIR TEST_CLASSES_DIR FRAMEWORK_RES_APK EXTRA_PACKAGES(comma-separated)
"""
import filecmp, os, re, shutil, subprocess, sys

basedir, build, aar_dir, test_classes, framework, extra = sys.argv[1:7]
extra_packages = [p for p in extra.split(',') if p.strip()]
manifest = os.path.join(basedir, 'src', 'main', 'AndroidManifest.xml')
app_res = os.path.join(basedir, 'src', 'main', 'res')
lib_res = os.path.join(build, 'aar-res')
gen = os.path.join(build, 'generated-sources', 'r')
work = os.path.join(build, 'aapt')
apk = os.path.join(build, 'resources.ap_')

# -- framework attributes aapt can link against
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True, check=True).stdout
fw_attrs = set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)', dump))

# -- the AARs with resources or symbols, in name order
aars = sorted(d for d in os.listdir(aar_dir) if os.path.isfile(os.path.join(aar_dir, d, 'AndroidManifest.xml')))

# ids of framework attributes later than API 29 that library styleables name (android.R.attr in android-all)
LATER_FRAMEWORK_ATTRS = {'lStar': 0x01010647}
later_styleable_attrs = set()

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
macros = {}
for lib in aars:
    res = os.path.join(aar_dir, lib, 'res')
    if not os.path.isdir(res):
        continue
    for d in os.listdir(res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res, d)):
                with open(os.path.join(res, d, f), encoding='utf-8') as fh:
                    for name, value in MACRO.findall(fh.read()):
                        macros[name] = value.strip()


def adapt(text, values):
    for _ in range(5):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
        if new == text:
            break
        text = new
    # framework attributes of later Android versions than the framework aapt links against; those of a
    # <declare-styleable> are put back into its R arrays below
    if values:
        for styleable, body in re.findall(r'<declare-styleable\s+name="([^"]+)"\s*>(.*?)</declare-styleable>', text, re.S):
            for attr in re.findall(r'<attr\s+name="android:([A-Za-z0-9_]+)"', body):
                if attr not in fw_attrs:
                    later_styleable_attrs.add((styleable, attr))
    text = re.sub(r'\s*<(attr|item)\s+name="android:([A-Za-z0-9_]+)"[^>]*?(/>|>[^<]*</\1>)',
                  lambda m: m.group(0) if m.group(2) in fw_attrs else '', text)
    text = re.sub(r'\sandroid:([A-Za-z0-9_]+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw_attrs else '', text)
    if values:
        text = MACRO.sub('', text)
        text = re.sub(r'<dimen(\s+name="[^"]+")\s*>([^<]*%)</dimen>', r'<item\1 type="dimen">\2</item>', text)
        text = re.sub(r'<id(\s)', r'<item type="id"\1', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text


shutil.rmtree(lib_res, ignore_errors=True)
res_dirs = [app_res]
for lib in aars:
    res = os.path.join(aar_dir, lib, 'res')
    if not os.path.isdir(res):
        continue
    out = os.path.join(lib_res, lib)
    for d in sorted(os.listdir(res)):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29:
            continue
        shutil.copytree(os.path.join(res, d), os.path.join(out, d))
        for f in os.listdir(os.path.join(out, d)):
            p = os.path.join(out, d, f)
            if f.endswith('.xml'):
                with open(p, encoding='utf-8') as fh:
                    text = fh.read()
                new = adapt(text, d.startswith('values'))
                if new != text:
                    with open(p, 'w', encoding='utf-8') as fh:
                        fh.write(new)
    if os.path.isdir(out):
        res_dirs.append(out)

# -- aapt: resource package and R.txt
shutil.rmtree(work, ignore_errors=True)
os.makedirs(os.path.join(work, 'r'))
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-I', framework,
       '-F', apk, '-J', os.path.join(work, 'aapt-java'), '--output-text-symbols', work]
for d in res_dirs:
    cmd += ['-S', d]
os.makedirs(os.path.join(work, 'aapt-java'))
subprocess.run(cmd, check=True)

# -- symbols: (type, name) -> (java type, value)
symbols = {}
members = {}  # styleable -> its index fields, which follow the array in R.txt
with open(os.path.join(work, 'R.txt'), encoding='utf-8') as fh:
    styleable = None
    for line in fh:
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
            if parts[:2] == ['int[]', 'styleable']:
                styleable = parts[2]
                members[styleable] = []
            elif parts[:2] == ['int', 'styleable'] and styleable and parts[2].startswith(styleable + '_'):
                members[styleable].append(parts[2])
            else:
                styleable = None

# put the later framework attributes back into their styleables (arrays sorted by id, as aapt does)
for styleable, attr in sorted(later_styleable_attrs):
    if attr not in LATER_FRAMEWORK_ATTRS:
        print('resources.py: no id for android:%s (styleable %s)' % (attr, styleable))
        continue
    key = ('styleable', styleable)
    if key not in symbols or ('styleable', styleable + '_android_' + attr) in symbols:
        continue
    ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', symbols[key][1])]
    fields = {}
    for name in members[styleable]:
        fields.setdefault(int(symbols[('styleable', name)][1]), []).append(name)
    entries = [(ids[i], fields.get(i, [])) for i in range(len(ids))]
    entries.append((LATER_FRAMEWORK_ATTRS[attr], [styleable + '_android_' + attr]))
    entries.sort(key=lambda e: e[0])
    symbols[key] = ('int[]', '{ ' + ', '.join('0x%08x' % e[0] for e in entries) + ' }')
    for i, (_, names) in enumerate(entries):
        for name in names:
            symbols[('styleable', name)] = ('int', str(i))


def write_r(package, keys, origin):
    classes = {}
    for key in sorted(keys):
        jtype, value = symbols[key]
        classes.setdefault(key[0], []).append('    public static final %s %s = %s;' % (jtype, key[1], value))
    lines = ['/* R class of %s, made by .ci/resources.py from %s. */' % (package, origin),
             'package %s;' % package, '', 'public final class R {', '  private R() {}']
    for t in sorted(classes):
        lines += ['  public static final class %s {' % t, '    private %s() {}' % t] + classes[t] + ['  }']
    lines.append('}')
    d = os.path.join(work, 'r', *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as fh:
        fh.write('\n'.join(lines) + '\n')


# -- the R classes of the app's code: every symbol
app_package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
done = {app_package, *extra_packages}
for package in sorted(done):
    write_r(package, symbols.keys(), 'all resources')

# -- one R class per AAR package, with the symbols of its R.txt
lib_symbols = {}
for lib in aars:
    rtxt = os.path.join(aar_dir, lib, 'R.txt')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    package = re.search(r'package="([^"]+)"',
                        open(os.path.join(aar_dir, lib, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
    if package in done:
        continue
    wanted = lib_symbols.setdefault(package, set())
    with open(rtxt, encoding='utf-8') as fh:
        for line in fh:
            parts = line.split(' ', 3)
            if len(parts) == 4:
                wanted.add((parts[1], parts[2]))
missing = set()
for package, wanted in sorted(lib_symbols.items()):
    missing |= wanted - symbols.keys()
    write_r(package, wanted & symbols.keys(), 'its R.txt')
if missing:
    print('resources.py: %d symbols of library R.txt files are in no resource here (resources for API > 29 only, or '
          'of other library versions)' % len(missing))

# -- copy the R classes to the source root, leaving unchanged files untouched
keep = set()
for root, _, files in os.walk(os.path.join(work, 'r')):
    for f in files:
        src = os.path.join(root, f)
        rel = os.path.relpath(src, os.path.join(work, 'r'))
        dst = os.path.join(gen, rel)
        keep.add(dst)
        if not (os.path.isfile(dst) and filecmp.cmp(src, dst, shallow=False)):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copyfile(src, dst)
for root, _, files in os.walk(gen):
    for f in files:
        if os.path.join(root, f) not in keep:
            os.remove(os.path.join(root, f))

# -- where Robolectric finds the manifest, the resource package and the R package
props = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
os.makedirs(os.path.dirname(props), exist_ok=True)
with open(props, 'w', encoding='utf-8') as fh:
    fh.write('# written by .ci/resources.py\n')
    fh.write('android_merged_manifest=%s\n' % os.path.abspath(manifest))
    fh.write('android_resource_apk=%s\n' % os.path.abspath(apk))
    fh.write('android_custom_package=%s\n' % app_package)
