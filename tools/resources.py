#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their
classes into target/classes, rewrites their res/ so that Debian's aapt (v1, framework API 29)
accepts it, and runs aapt to make R (the app's and each library's) and the resource APK that
Robolectric reads."""
import glob, os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
aars = sorted(glob.glob(os.path.join(target, 'aars', '*.aar')))
classes = os.path.join(target, 'classes')
unpacked = os.path.join(target, 'aar-res')
framework = os.environ.get('FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
os.makedirs(classes, exist_ok=True)

def extract_jar(data):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or entry.startswith('META-INF/'):
                continue
            out = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(entry))

V_QUALIFIER = re.compile(r'-v(\d+)$')

def rewrite_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    for name in re.findall(r'<dimen name="([^"]+)">[^<]*%</dimen>', text):
        macros['@dimen/' + name] = '@fraction/' + name
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    return text, macros

packages = []
res_dirs = []
for aar in aars:
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(unpacked, name)
    stamp = os.path.join(dest, '.stamp')
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        has_r = 'R.txt' in names and z.read('R.txt').strip()
        if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            for entry in names:
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    extract_jar(z.read(entry))
            macros = {}
            for entry in names:
                if not entry.startswith('res/') or entry.endswith('/'):
                    continue
                folder = entry.split('/')[1]
                v = V_QUALIFIER.search(folder)
                if v and int(v.group(1)) >= 30:
                    continue
                data = z.read(entry)
                if entry.endswith('.xml'):
                    text = data.decode('utf-8')
                    if folder.startswith('values'):
                        text, found = rewrite_values(text)
                        macros.update(found)
                    if folder.startswith('layout'):
                        text = text.replace('"@id/', '"@+id/')
                    data = text.encode('utf-8')
                out = os.path.join(dest, entry)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f:
                    f.write(data)
            if macros:
                for path in glob.glob(os.path.join(dest, 'res', '**', '*.xml'), recursive=True):
                    with open(path, encoding='utf-8') as f:
                        text = f.read()
                    new = re.sub(r'@(macro|dimen)/([A-Za-z0-9_.]+)',
                                 lambda m: macros.get(m.group(2), m.group(0)) if m.group(1) == 'macro'
                                 else macros.get(m.group(0), m.group(0)), text)
                    if new != text:
                        with open(path, 'w', encoding='utf-8') as f:
                            f.write(new)
            open(stamp, 'w').close()
    if os.path.isdir(os.path.join(dest, 'res')):
        res_dirs.append(os.path.join(dest, 'res'))
    if has_r and package not in packages:
        packages.append(package)

r_dir = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
       '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
       '-S', os.path.join(root, 'src', 'main', 'res')]
for d in res_dirs:
    cmd += ['-S', d]
cmd += ['-A', os.path.join(root, 'src', 'main', 'assets')] if os.path.isdir(os.path.join(root, 'src', 'main', 'assets')) else []
cmd += ['-I', framework, '--extra-packages', ':'.join(packages),
        '-J', r_dir, '-F', os.path.join(target, 'resources.ap_')]
sys.exit(subprocess.call(cmd))
